/*
 * Handles the choice made in a dialog on TabsHomeActivity. Two choices start the forward or
 * comment screen and pass along the activity's current twitter. The third builds a second,
 * non-cancelable dialog whose text field is handed to the report listeners.
 */
package com.torririo.android.dwt.old.weibo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.torririo.android.dwt.R;

/**
 * Handles the weibo action dialog: 0 forwards, 1 comments, 2 asks for a report reason.
 */
class TwitterActionListener
implements DialogInterface.OnClickListener {
    final TabsHomeActivity activity;

    TwitterActionListener(TabsHomeActivity tabsHomeActivity) {
        this.activity = tabsHomeActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The chosen action then runs with this dialog already closed; a which value other than 0,
        // 1 or 2 only closes it.
        dialog.dismiss();
        switch (which) {
            case 2: {
                LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
                View fromView = layoutInflater.inflate(R.layout.news_share, null);
                // Declared final and passed to ReportConfirmListener, so the reason typed in this
                // field can be read when the positive button is pressed.
                final EditText editText = (EditText)fromView.findViewById(R.id.sharefeel);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setTitle("\u4f60\u4e3e\u62a5\u7684\u539f\u56e0").setCancelable(false).setView(fromView)
                        .setPositiveButton("\u4e3e\u62a5", new ReportConfirmListener(this, editText))
                        .setNegativeButton("\u53d6\u6d88", new ReportCancelListener(this));
                builder.show();
                return;
            }
            case 0: {
                Intent redirectIntent = new Intent(this.activity, RedirectWeiBoActivity.class);
                redirectIntent.putExtra("redirecttwitter", this.activity.twitter);
                this.activity.startActivity(redirectIntent);
                dialog.cancel();
                return;
            }
            case 1: {
                Intent redirectIntent = new Intent(this.activity, CommentWeiBoActivity.class);
                redirectIntent.putExtra("commenttwitter", this.activity.twitter);
                redirectIntent.putExtra("method", "comment");
                this.activity.startActivity(redirectIntent);
                dialog.cancel();
                return;
            }
        }
    }

}
