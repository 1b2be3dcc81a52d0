/*
 * Drives a list from any List and delegates per-row work to an ItemRenderer: createView builds a
 * row and fills a fresh ViewHolder once, and bindView writes item data into that holder on every
 * display. The holder travels with the view as its tag, so renderers never look views up again.
 */
package com.torririo.android.dwt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用列表Adapter：视图的创建与绑定交给ItemRenderer
 */
public class IAdapter extends BaseAdapter {

	private Context context;
	private ItemRenderer renderer;
	private List<?> list;
	private LayoutInflater inflater;

	public IAdapter(Context context, ItemRenderer renderer, List<?> list) {
		this.context = context;
		this.renderer = renderer;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list shows as an empty list rather than failing.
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
		ViewHolder holder;
		// New views get a holder that createView fills; the tag is set afterwards so reused views
		// return that same holder below.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = renderer.createView(inflater, holder, parent, list, position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Runs for new and recycled rows alike, so bindView must set every field it uses.
		renderer.bindView(context, holder, list, position);
		return convertView;
	}
}
