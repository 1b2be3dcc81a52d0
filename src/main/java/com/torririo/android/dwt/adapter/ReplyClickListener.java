/*
 * Comment icon handler: it records which row is being commented on, opens the keyboard, clears the
 * old draft and shows the shared popup at the bottom of the screen.
 */
package com.torririo.android.dwt.adapter;

import android.view.Gravity;
import android.view.View;

import com.torririo.utils.KeyBoardUtils;

class ReplyClickListener implements View.OnClickListener {
    final CircleAdapte adapter;
    private final int position;

    ReplyClickListener(CircleAdapte adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Must be set before the popup appears, because the send handler reads this static field.
        CircleAdapte.position = position;
        KeyBoardUtils.openKeybord(adapter.context, adapter.commentView);
        if (adapter.popupWindow != null) {
            // Clears any text left over from an earlier reply.
            adapter.commentView.setText("");
        }
        adapter.popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
}
