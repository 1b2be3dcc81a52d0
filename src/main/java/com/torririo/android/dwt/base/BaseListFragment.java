/*
 * Fragment base for list pages. createView inflates the pull-to-refresh list layout and keeps
 * references to its refresh layout, list and KeepOutFrameLayout for subclasses, which still supply
 * loadData and reloadData.
 */
package com.torririo.android.dwt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torririo.android.dwt.R;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.pullableview.PullableListView;

/**
 * <p>ClassName:BaseListFragment.java</p>
 * 
 */
public abstract class BaseListFragment extends BaseFragment {
    
    protected PullToRefreshLayout refreshLayout;
    protected PullableListView listView;
    protected KeepOutFrameLayout keepOutFrame;
    
    /**
     * Paging defaults for subclasses, the same as BaseListActivity: 20 items per page, index
     * starting at 0.
     */
    protected long pageSize = 20; // 每一页所含链点数量
    protected int pageIndex = 0; // 当前第几页

    /* (non-Javadoc)
     * @see com.torririo.android.dwt.base.BaseFragment#createView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. BaseFragment caches the result, so this runs once until onDestroy.
        View rootView = inflater.inflate(R.layout.fragment_list_view_layout, container, false);
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.pull_to_refresh_lyt);
        listView = (PullableListView) rootView.findViewById(R.id.publlable_lv);
        keepOutFrame = (KeepOutFrameLayout) rootView.findViewById(R.id.keep_out_frame_lyt);
        return rootView;
    }
}
