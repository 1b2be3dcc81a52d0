/*
 * Turns messages into UI on the thread that created it. Message 2 shows a long toast of the bundle
 * string "msg". Message 100 opens a share dialog whose text is prefilled and whose buttons go to
 * ShareConfirmListener and ShareCancelListener. Other codes are ignored. The activity also hands
 * this same handler to its download manager.
 */
package com.torririo.android.dwt.old.study;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torririo.android.dwt.R;

class DetailHandler extends Handler {
	final StudyDetailActivity activity;
	DetailHandler(StudyDetailActivity detailActivity) {
		activity = detailActivity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 2:
			String msgStr = msg.getData().getString("msg");
			Toast.makeText(activity, msgStr, Toast.LENGTH_LONG).show();
			break;
		case 100:
			final View regEntryView = LayoutInflater.from(activity)
					.inflate(R.layout.news_share, null);
			final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			final EditText et = (EditText) regEntryView.findViewById(R.id.sharefeel);
			// activity.url is already resolved here, because ShareUrlRunnable calls getUrl before
			// it sends 100.
			et.setText("我分享了《"+activity.rh.getTitle()+"》 "+activity.url+" 分享自:#党务通手机客户端#");
			builder.setTitle("分享到网上党支部");
			builder.setView(regEntryView);
			builder.setPositiveButton("是", new ShareConfirmListener(this,et));
			builder.setNegativeButton("否", new ShareCancelListener(this));
			builder.show();
			break;
		default :
			break;
		}
	}
}
