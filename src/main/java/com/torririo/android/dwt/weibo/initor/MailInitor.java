/*
 * Renders one conversation row from a UserMail. initView inflates weibo_mail_item on every call,
 * ignoring conView, and stores a holder as the view's tag. fillView reads the holder, loads the
 * avatar and sets name, time and content. getContent is read as a comma-separated pair: the first
 * part follows the name in parentheses and the second is the unread count after the description.
 * For example content "12,3", name "A" and description "hi" give "A(12)" and "hi(未读3条)".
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

public class MailInitor implements IInitor {

	private Context context;
	private String sdPath;

	public MailInitor(Context context,String sdPath) {
		this.context = context;
		this.sdPath=sdPath;

	}

	public  View fillView(View view, Object data, String method,
			int pos) {
		WeiboHolder holder = (WeiboHolder) view.getTag();
		try {
			File file = new File(sdPath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			UserMail mail = (UserMail) data;
			new AnsyncShowPicTask(
					mail.getHeadPortritURL(),
					holder.img_mail_item_head, sdPath).execute();
			// Content without a comma makes readCount[1] throw; the exception is caught, leaving
			// content, time and name unset after the avatar task has started.
			String[] readCount = mail.getContent().split(",");
			holder.txt_mail_item_content.setText(mail.getDesc()+ "(未读"
					+ readCount[1]+"条)");
			holder.txt_mail_item_time.setText(TimeUtil.parseTime(mail.getPostTime()));
			holder.txt_mail_item_uname.setText(mail.getTrueName()+"("+readCount[0]+")");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	public View initView(View conView, Object data, String method, int pos) {
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.weibo_mail_item, null);
		WeiboHolder holder = new WeiboHolder();
		holder.img_mail_item_head = (ImageView) view
				.findViewById(R.id.img_mail_item_head);
		holder.txt_mail_item_uname = (TextView) view
				.findViewById(R.id.txt_mail_item_uname);
		holder.txt_mail_item_time = (TextView) view
				.findViewById(R.id.txt_mail_item_time);
		holder.txt_mail_item_content = (TextView) view
				.findViewById(R.id.txt_mail_item_content);

		view.setTag(holder);
		return view;
	}

	private static class WeiboHolder {
		ImageView img_mail_item_head;
		TextView txt_mail_item_uname;
		TextView txt_mail_item_time;
		TextView txt_mail_item_content;
	}

}
