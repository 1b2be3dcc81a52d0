/*
 * Renders one entry of a selection list for users, topics, friends or groups, choosing what to
 * show by the method string passed to fillView. initView ignores any view passed in and inflates a
 * new template on every call. fillView sets the name text and either loads the avatar using the
 * stored sd path or hides it, and in some modes also hides the details button.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.weibo.model.TwitterGroup;
import com.torririo.android.dwt.xml.model.Topic;
import com.torririo.android.dwt.xml.model.UserInfo;

public class WeiboUserInitor implements IInitor {

	private Context context;
	/**
	 * Directory handed to AnsyncShowPicTask for every avatar load.
	 */
	private String sdpath;

	public WeiboUserInitor(Context context, String sdpath) {
		this.context = context;
		this.sdpath = sdpath;
	}

	/* (non-Javadoc)
	 * @see cn.zaltaren.android.base.view.IInitor#initView(android.view.View, java.lang.Object, java.lang.String, int)
	 */
	@Override
	public View initView(View conView, final Object data,
			final String method, int pos) {
		// Because each call yields a fresh view, visibility changes made by fillView are not
		// carried over to another item through this method.
		View view = LayoutInflater.from(context).inflate(
				R.layout.weibo_users_selected_templete, null);
		return view;
	}

	/* (non-Javadoc)
	 * @see cn.zaltaren.android.base.view.IInitor#fillView(android.view.View, java.lang.Object, java.lang.String, int)
	 */
	@Override
	public View fillView(View conView, final Object data,
			final String method, int pos) {
		try{
			ImageView imagUserHead =(ImageView) conView.findViewById(R.id.img_user_head_temp);
			TextView txtUserName = (TextView) conView.findViewById(R.id.txt_show_name);
			Button btn_details = (Button) conView.findViewById(R.id.btn_details);
			
			// The checks are independent ifs on exact strings; a null or unknown method matches
			// none and leaves the template's default text and visibility. user and friends differ
			// only in that friends hides the details button.
			if("user".equals(method)){
				UserInfo user  = (UserInfo) data;
				txtUserName.setText(user.getTrueName());
				new AnsyncShowPicTask(user.getHeadPortritURL(), imagUserHead,sdpath).execute();
			}
			if("topic".equals(method)){
				Topic topic  = (Topic) data;
				txtUserName.setText(topic.getTitle());
				imagUserHead.setVisibility(View.GONE);
			}
			if("friends".equals(method)){
				UserInfo user  = (UserInfo) data;
				txtUserName.setText(user.getTrueName());
				new AnsyncShowPicTask(user.getHeadPortritURL(), imagUserHead,sdpath).execute();
				btn_details.setVisibility(View.GONE);
			}
			if("groups".equals(method)){
				TwitterGroup groups  = (TwitterGroup) data;
				txtUserName.setText(groups.getGroupName());
				imagUserHead.setVisibility(View.GONE);
				btn_details.setVisibility(View.GONE);
			}
			if("whiteGroups".equals(method)){
				TwitterGroup groups  = (TwitterGroup) data;
				txtUserName.setText(groups.getGroupName());
				// whiteGroups behaves like groups, plus a text colour taken from the index_bj
				// resource.
				txtUserName.setTextColor(conView.getResources().getColor(R.color.index_bj));
				imagUserHead.setVisibility(View.GONE);
				btn_details.setVisibility(View.GONE);
			}
		}catch(Exception e){
			// Any failure, such as data of the wrong type for the method, is only printed; the
			// view is still returned, possibly partly filled.
			e.printStackTrace();
		}
		return conView;
	}
}
