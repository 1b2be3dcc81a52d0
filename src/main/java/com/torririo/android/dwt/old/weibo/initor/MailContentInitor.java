/*
 * Builds rows for a mail conversation. A mail whose getIsSendOrReceive() is 1 uses the received
 * layout; any other value uses the sent layout. initView inflates the layout for the mail's
 * direction only when no view is given, and tags it with a holder. fillView always inflates a
 * fresh view for that direction and returns that view instead of the one passed in. This keeps
 * each row's layout matched to its mail, even when a recycled view was built for the other
 * direction.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.model.UserMail;
import com.torririo.android.dwt.old.weibo.util.TimeUtil;

import java.io.File;

/**
 * 站内信内容
 */
public class MailContentInitor implements IInitor {

	private Context context;
	private String sdPath;

	public MailContentInitor(Context context, String sdPath) {
		this.context = context;
		this.sdPath = sdPath;
	}

	/**
	 * Both mail layouts are read through these same three ids, so the ids must exist in both
	 * layouts.
	 */
	private WeiboHolder findHolder(View view) {
		WeiboHolder holder = new WeiboHolder();
		holder.img_mali_head = (ImageView) view
				.findViewById(R.id.img_mali_head);
		holder.txt_mail_time = (TextView) view
				.findViewById(R.id.txt_mail_time);
		holder.txt_mail_content = (TextView) view
				.findViewById(R.id.txt_mail_content);
		return holder;
	}

	@Override
	public synchronized View fillView(View view, Object data, String type,
			int position) {
		WeiboHolder holder = (WeiboHolder) view.getTag();
		UserMail mail = (UserMail) data;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.content_receivemali, null);
		View newView = null;
		if (mail.getIsSendOrReceive() == 1) {
			newView = inflater.inflate(R.layout.content_receivemali, null);
		} else {
			newView = inflater.inflate(R.layout.content_sendmali, null);
		}
		try {
			holder = findHolder(newView);
			// Creates the image cache directory if it is missing, before the avatar task is
			// started.
			File sdPathFile = new File(sdPath);
			if (!sdPathFile.exists()) {

				sdPathFile.mkdirs();
			}
			// The avatar loads in the background. The text fields are set at once, and the task
			// fills the image later.
			AnsyncShowPicTask task = new AnsyncShowPicTask(
					mail.getHeadPortritURL(), holder.img_mali_head, sdPath);
			task.execute();
			holder.txt_mail_content.setText(mail.getContent());
			holder.txt_mail_time.setText(TimeUtil.parseTime(mail.getPostTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newView;
	}

	@Override
	public View initView(View view, Object data, String type, int position) {
		UserMail mail = (UserMail) data;
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (mail.getIsSendOrReceive() == 1) {
				view = inflater.inflate(R.layout.content_receivemali, null);
			} else {
				view = inflater.inflate(R.layout.content_sendmali, null);
			}
			view.setTag(findHolder(view));
		}
		return view;
	}

	static class WeiboHolder {

		ImageView img_mali_head;
		TextView txt_mail_time;
		TextView txt_mail_content;
	}

}
