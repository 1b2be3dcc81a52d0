/*
 * Handles confirmation of a comment deletion: it closes the dialog, shows a loading dialog and
 * asks the hosting CircleActivity to delete the comment by its ID and GUID.
 */
package com.torririo.android.dwt.adapter;

import com.torririo.android.dwt.activity.function.CircleActivity;
import com.torririo.android.dwt.model.CommentEntity;
import com.torririo.view.widget.SweetAlertDialog;

class CommentDeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final CommentLongClickListener listener;
    private final CommentEntity comment;

    CommentDeleteConfirmListener(CommentLongClickListener listener, CommentEntity comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The dialog is cancelled before loading starts. The casts that follow require the
        // adapter's context to be a CircleActivity; any other context throws ClassCastException.
        sweetAlertDialog.cancel();
        ((CircleActivity) listener.adapter.context).showLoadingDialog("删除评论...");
        ((CircleActivity) listener.adapter.context).doInBack(2, 1, comment.getID(), comment.getGuid());
    }
}
