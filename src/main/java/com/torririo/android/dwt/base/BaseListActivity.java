/*
 * Base list screen that inflates the shared pull-to-refresh list layout and binds its action bar,
 * refresh layout, list and KeepOutFrameLayout. It titles the bar from the launching intent's
 * "title" extra. The back control finishes the activity, and onDestroy clears the view references
 * after the base class has cancelled any running task.
 */
package com.torririo.android.dwt.base;

import android.os.Bundle;
import android.view.View;

import com.torririo.android.dwt.R;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.MyActionBar.OnBackClickListener;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.pullableview.PullableListView;

/**
 * <p>ClassName:BaseListActivity.java</p>
 * <p>Description:带手动、上拉下拉刷新的 ListActivity的基础类</p>
 * 
 */
public class BaseListActivity extends BaseActivity implements OnBackClickListener {
    
    protected MyActionBar actionBar;
    public PullToRefreshLayout refreshLayout;
    protected PullableListView listView;
    protected KeepOutFrameLayout keepOutFrame;

    protected Bundle extras;
    
    /**
     * Paging state for subclasses: pageSize items per request, with pageIndex starting at 0.
     * Nothing in this class changes either value.
     */
    protected long pageSize = 20;   //每一页所含链点数量
    protected int pageIndex = 0;    //当前第几页
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_layout);
        actionBar = (MyActionBar) findViewById(R.id.action_bar);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh_lyt);
        listView = (PullableListView) findViewById(R.id.publlable_lv);
        keepOutFrame = (KeepOutFrameLayout) findViewById(R.id.keep_out_frame_lyt);
        
        actionBar.setOnBackClickListener(this);
        
        extras = getIntent().getExtras();
        // extras is null when the intent carries none. If extras exist but have no "title" key,
        // getString returns null, and that null is what setLeftText receives.
        if (extras != null) {   //在设置标题标签时，对extras进行判断，如果为null，就不设置
            String title = extras.getString("title");
            actionBar.setLeftText(title);
        }
    }

    /* (non-Javadoc)
     * @see com.torririo.view.widget.MyActionBar.OnBackClickListener#onBackClickListener(android.view.View)
     */
    @Override
    public void onBackClickListener(View v) {
        this.finish();
    }
    
    @Override
    protected void onDestroy() {
        
        super.onDestroy();
        actionBar = null;
        refreshLayout = null;
        listView = null;
        keepOutFrame = null;
        extras = null;
    }
    
}
