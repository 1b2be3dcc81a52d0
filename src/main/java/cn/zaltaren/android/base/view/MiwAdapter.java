package cn.zaltaren.android.base.view;

import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 以 IInitor 建行、填行的列表适配器。
 */
public class MiwAdapter extends BaseAdapter {

	private final IInitor initor;
	private final List<?> list;
	private final String method;

	public MiwAdapter(IInitor initor, List<?> list, String method) {
		this.initor = initor;
		this.list = list;
		this.method = method;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object data = list.get(position);
		View view = initor.initView(convertView, data, method, position);
		return initor.fillView(view, data, method, position);
	}
}
