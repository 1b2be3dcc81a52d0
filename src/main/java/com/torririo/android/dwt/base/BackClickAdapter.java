/*
 * Closes the owning screen when the action bar's back control is tapped, by calling finish() on
 * the activity passed to the constructor.
 */
package com.torririo.android.dwt.base;

import android.view.View;

import com.torririo.view.widget.MyActionBar.OnBackClickListener;

/**
 * <p>ClassName:BackClickAdapter.java</p>
 * <p>Description: 返回键监听，点击后关闭所属页面</p>
 * 
 */
class BackClickAdapter implements OnBackClickListener {

    final BaseBackActionBarActivity activity;
    
    BackClickAdapter(BaseBackActionBarActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onBackClickListener(View v) {
        activity.finish();
    }
    
}
