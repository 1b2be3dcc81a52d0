/*
 * Handles a long press on a comment. A confirm dialog appears only for comments whose author GUID
 * equals the viewer's, and confirming hands off to CommentDeleteConfirmListener.
 */
package com.torririo.android.dwt.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.torririo.android.dwt.model.CommentEntity;
import com.torririo.view.widget.SweetAlertDialog;

import java.util.List;

class CommentLongClickListener implements AdapterView.OnItemLongClickListener {

    final CircleAdapte adapter;
    /**
     * This is the filtered text-comment list from getView, so the click position indexes it
     * directly.
     */
    private final List list;

    CommentLongClickListener(CircleAdapte adapter, List list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final CommentEntity commentEntity = (CommentEntity) list.get(position);
        // A null author GUID never matches, so no dialog is shown for such comments.
        if (commentEntity.getPartyMemberGuid() != null && commentEntity.getPartyMemberGuid().equals(adapter.userGuid)) {
            // A new dialog is built on each press and stored on the adapter, replacing any earlier
            // one.
            adapter.mySweetAlertDialog = new SweetAlertDialog(adapter.context);
            adapter.mySweetAlertDialog.setTitleText("删除评论!");
            adapter.mySweetAlertDialog.setContentText("确定要删除这条评论吗？");
            adapter.mySweetAlertDialog.showCancelButton(true);
            adapter.mySweetAlertDialog.setConfirmClickListener(new CommentDeleteConfirmListener(this, commentEntity));
            adapter.mySweetAlertDialog.show();
        }
        // Reports the long click as not consumed, whether or not a dialog was shown.
        return false;
    }
}
