/*
 * Renders one private message as a bubble whose layout follows getIsSendOrReceive: 1 uses the
 * receive layout, any other value the send layout. initView inflates and tags a view only when
 * conView is null. fillView inflates a fresh layout each time, builds a holder for it, loads the
 * avatar and sets content and time, and returns that new view rather than the one passed in.
 * fillView is synchronized on the instance.
 */
package com.torririo.android.dwt.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.weibo.model.UserMail;
import com.torririo.android.dwt.weibo.util.TimeUtil;

import java.io.File;

public class MailContentInitor implements IInitor {

	private Context context;
	private String sdPath;

	public MailContentInitor(Context context, String sdPath) {
		this.context = context;
		this.sdPath=sdPath;

	}

	public synchronized View fillView(View view, Object data, String method,
			int pos) {
		WeiboHolder tag = (WeiboHolder) view.getTag();
		UserMail userMail = (UserMail) data;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		 inflater.inflate(R.layout.content_receivemali, null);
		

		View v2;

		// Choosing the layout on every call makes the returned view match this message's direction
		// even when the passed view was built for the other one.
		if (userMail.getIsSendOrReceive() == 1) {
			v2 = inflater.inflate(R.layout.content_receivemali, null);
		} else {
			v2 = inflater.inflate(R.layout.content_sendmali, null);

		}
		try {
			WeiboHolder holder = findHolder(v2);

			// The cache directory must exist before the avatar task runs.
			File file = new File(sdPath);
			if (!file.exists()) {
				file.mkdirs();
			}
				//缓存头像
				new AnsyncShowPicTask(
						userMail.getHeadPortritURL(), holder.img_mali_head, sdPath).execute();
				holder.txt_mail_content.setText(userMail.getContent());
				holder.txt_mail_time.setText(TimeUtil.parseTime(userMail.getPostTime()));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return v2;
	}

	public View initView(View conView, Object data, String method, int pos) {
		UserMail userMail = (UserMail) data;
		// A given conView is returned as it is, whatever direction it was built for.
		if (null == conView) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (userMail.getIsSendOrReceive() == 1) {
				conView = inflater.inflate(R.layout.content_receivemali, null);
			} else {
				conView = inflater.inflate(R.layout.content_sendmali, null);
			}
			WeiboHolder holder = findHolder(conView);
			conView.setTag(holder);
		}

		return conView;
	}

	/**
	 * Both layouts must define these three ids; a missing one leaves a null field and fillView
	 * fails inside its try.
	 */
	private WeiboHolder findHolder(View conView) {
		WeiboHolder holder = new WeiboHolder();
		holder.img_mali_head = (ImageView) conView
				.findViewById(R.id.img_mali_head);
		holder.txt_mail_time = (TextView) conView
				.findViewById(R.id.txt_mail_time);
		holder.txt_mail_content = (TextView) conView
				.findViewById(R.id.txt_mail_content);
		return holder;
	}

	private static class WeiboHolder {
		ImageView img_mali_head;
		TextView txt_mail_time;
		TextView txt_mail_content;
	}

}
