/*
 * Closes the keyboard and dismisses the comment popup when its root view is touched.
 */
package com.torririo.android.dwt.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.torririo.utils.KeyBoardUtils;

class PopupTouchListener implements View.OnTouchListener {
    final CircleAdapte adapter;

    PopupTouchListener(CircleAdapte adapter) {
        this.adapter = adapter;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyBoardUtils.closeKeybord(adapter.context, adapter.commentView);
        if (adapter.popupWindow != null && adapter.popupWindow.isShowing()) {
            adapter.popupWindow.dismiss();
        }
        // Returning false leaves the touch unconsumed after the dismissal.
        return false;
    }
}
