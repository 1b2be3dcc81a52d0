// Stand-in for the baoyz SwipeMenuListView classes that the tree lacks (written from the calls of the obfuscated f, g, h, i and of WorkLSList*).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/** 包住原适配器：每行加上侧滑菜单 */
public abstract class b implements WrapperListAdapter, i {
	private final Context context;
	private final ListAdapter adapter;

	public b(Context context, ListAdapter adapter) {
		this.context = context;
		this.adapter = adapter;
	}

	/** 为一行建菜单 */
	public abstract void a(a menu);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This stub ignores convertView and builds a new row and menu on every call, passing null
		// to the wrapped adapter too; the baoyz adapter reuses a row it is handed.
		SwipeMenu menu = new SwipeMenu(context);
		a(menu);
		SwipeMenuView menuView = new SwipeMenuView(menu, this, position);
		return new SwipeMenuLayout(context, adapter.getView(position, null, parent), menuView,
				parent instanceof SwipeMenuListView ? (SwipeMenuListView) parent : null);
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return adapter;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return adapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return adapter.isEnabled(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return adapter.hasStableIds();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		return adapter.isEmpty();
	}
}
