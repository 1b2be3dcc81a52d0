/*
 * Confirm-button handler of the share dialog. Empty text shows a prompt. A logged-in user's text
 * is posted on a new worker thread. Otherwise the login screen opens. The upload result reaches
 * the activity as message 100 on its handler, so the activity handles it on the handler's thread.
 */
package com.torririo.android.dwt.old.news;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.torririo.android.dwt.activity.user.LoginActivity;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.WeiboUtils;
import com.torririo.android.dwt.old.weibo.util.TimeUtil;
import com.torririo.android.dwt.old.xml.model.Twitter;

/**
 * Posts the entered share text as a blog entry, or opens the login screen
 * when the user is not logged in.
 */
class ShareConfirmListener implements DialogInterface.OnClickListener {
	final NewsReadActivity newsActivity;
	private final EditText shareFeel;

	ShareConfirmListener(NewsReadActivity activity, EditText shareFeel) {
		newsActivity = activity;
		this.shareFeel = shareFeel;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if ("".equals(shareFeel.getText().toString())) {
			// User notifies
			Toast.makeText(newsActivity.getApplicationContext(), "请填写内容",
					Toast.LENGTH_LONG).show();
		} else {

			// A non-empty token marks a logged-in user.
			if (UO.TOKEN != "") {
				new Thread(new Runnable() {
					@Override
					public void run() {
						// The entry takes the dialog text, the current timestamp and fixed values
						// for the other fields.
						Twitter t = new Twitter(shareFeel.getText().toString(),
								"", Long.valueOf(TimeUtil.getTimeStamp()), "57",
								"0", "0");
						// The network upload runs off the dialog's thread, and its integer result
						// becomes the message object.
						int i = WeiboUtils.UpLoadBlog(UO.TOKEN,
								UO.USERID, t);
						// Report the upload result to the activity
						newsActivity.handler.sendMessage(newsActivity.handler
								.obtainMessage(100, i));
					}
				}).start();
			} else {
				Intent intent = new Intent(newsActivity, LoginActivity.class);
				newsActivity.startActivity(intent);
			}
		}
	}
}
