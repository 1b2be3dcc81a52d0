/*
 * initActionBar must be called after setContentView with a layout holding R.id.action_bar; it
 * shows the title at the bar's left and makes its back control finish this activity.
 */
package com.torririo.android.dwt.base;

import com.torririo.android.dwt.R;
import com.torririo.view.widget.MyActionBar;

/**
 * <p>ClassName:BaseBackActionBarActivity.java</p>
 * <p>Description: 基础的ActionBar页面，含有返回键</p>
 * 
 */
public class BaseBackActionBarActivity extends BaseActivity {
    
    protected MyActionBar actionBar;

    /**
     * 初始化标题栏，并设置标题标签
     * @param title
     */
    public void initActionBar(String title) {
        actionBar = (MyActionBar) findViewById(R.id.action_bar);
        actionBar.setLeftText(title);
        actionBar.setOnBackClickListener(new BackClickAdapter(this));
    }
}
