/*
 * Handles clicks from several page buttons in one listener and picks the action by the clicked
 * view's id. The hosting Activity comes from the view's context. Close-type buttons finish it, the
 * dial button opens the dialer, and refresh calls the callback given at construction. The compose
 * and message-list buttons start other activities for a result.
 */
package com.torririo.android.dwt.old.weibo.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.weibo.CommentWeiBoActivity;
import com.torririo.android.dwt.old.weibo.HomeControlActivity;

/**
 * 页面按钮处理事件
 */
public class onButtonClick implements View.OnClickListener {
	public final static int Msg = 1;
	public final static int Friends = 2;
	public final static int Plaza = 3;
	public final static int More = 4;

	public final static int Share = 10;

	public static interface IRefreshbutton {
		void doRefresh();
	}

	public static interface IGroupbutton {
		void doGroup();
	}

	private onButtonClick.IRefreshbutton refresh;

	public onButtonClick() {
	}

	public onButtonClick(onButtonClick.IRefreshbutton refresh) {
		this.refresh = refresh;
	}

	@Override
	public void onClick(View v) {
		// The cast assumes the view lives in an Activity's context; any other Context throws
		// ClassCastException here.
		Activity a = (Activity) v.getContext();
		Intent intent = new Intent();
		// 控制主面板
		switch (v.getId() /* to get clicked view id **/) {
			case R.id.btn_Back: // 返回
				a.finish();
				break;
			case R.id.btn_Close: // 关闭
				a.finish();
				break;
			case R.id.btn_img_close: // 关闭
				a.finish();
				break;
			case R.id.btn_Tel:
				a.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-1234567")));
				break;
			case R.id.btn_refresh:
				refresh.doRefresh();
				break;
			case R.id.btn_newBlog:
				intent = new Intent(v.getContext(), CommentWeiBoActivity.class);
				intent.putExtra("method", "newblog");
				// The view id doubles as the request code, so the result reaches this Activity's
				// onActivityResult tagged with the button that was pressed.
				a.startActivityForResult(intent, v.getId());
				break;
			case R.id.btn_referredme:
				// Static shared state, written before the launch; btn_mycomment builds the same
				// intent and differs only by writing 1 here.
				PubData.msgListType = 0;// AtMeMsgList
				intent = new Intent(v.getContext(), HomeControlActivity.class);
				intent.putExtra("Action", 1);
				a.startActivityForResult(intent, v.getId());
				break;
			case R.id.btn_mycomment:
				PubData.msgListType = 1;// MyCommentMsgList
				intent = new Intent(v.getContext(), HomeControlActivity.class);
				intent.putExtra("Action", 1);
				a.startActivityForResult(intent, v.getId());
				break;
			default:
				break;
		}
	}

}
