/*
 * ListView adapter that hands each row to an IInitor: initView receives the recycled convertView
 * to build or reuse the row, and fillView binds the item to it. Rows come from a copy of the
 * backing list taken at construction and on every notifyDataSetChanged, so later changes to the
 * list stay invisible until that call.
 */
package cn.zaltaren.android.base.view;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 以 IInitor 建行、填行的列表适配器。显示的是上次 notifyDataSetChanged 时列表的样子
 * （界面多在后台线程里改列表，改完在界面线程上通知）。
 */
public class MiwAdapter extends BaseAdapter {

	private final IInitor initor;
	private final List<?> list;
	private final String method;
	private List<Object> shown;

	public MiwAdapter(IInitor initor, List<?> list, String method) {
		this.initor = initor;
		this.list = list;
		this.method = method;
		// A null list is shown as an empty one.
		shown = list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
	}

	@Override
	public void notifyDataSetChanged() {
		shown = list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return shown.size();
	}

	@Override
	public Object getItem(int position) {
		return shown.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object data = shown.get(position);
		View view = initor.initView(convertView, data, method, position);
		return initor.fillView(view, data, method, position);
	}
}
