/*
 * Send button of the comment popup. Empty text only shows a toast and leaves the popup open.
 * Otherwise the keyboard and popup close and the activity receives the static row index plus the
 * text.
 */
package com.torririo.android.dwt.adapter;

import android.view.View;

import com.torririo.android.dwt.activity.function.CircleActivity;
import com.torririo.utils.KeyBoardUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;

class CommentSendClickListener implements View.OnClickListener {
    final CircleAdapte adapter;

    CommentSendClickListener(CircleAdapte adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed, so input made only of whitespace counts as empty.
        adapter.commentContent = adapter.commentView.getText().toString().trim();
        if (StringUtils.isEmpty(adapter.commentContent)) {
            T.showShort(adapter.context, "请输入评论");
        } else {
            // The keyboard is closed while the EditText is still attached, then the popup is
            // dismissed.
            KeyBoardUtils.closeKeybord(adapter.context, adapter.commentView);
            adapter.popupWindow.dismiss();
            ((CircleActivity) adapter.context).showLoadingDialog("正在提交，请稍等...");
            ((CircleActivity) adapter.context).doInBack(1, 1, CircleAdapte.position, adapter.commentContent);
        }
    }
}
