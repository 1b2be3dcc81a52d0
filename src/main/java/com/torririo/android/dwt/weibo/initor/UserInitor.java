/*
 * Fills a shared selected-item row template for users, topics, friends, groups or "whiteGroups",
 * chosen by `method`. `initView` ignores `conView` and inflates a new template on every call, so
 * each row starts with all views in their layout state. `fillView` sets the name text and then
 * hides the head image and the details button for some methods. Within this class, visibility is
 * only ever set to GONE, never back.
 */
package com.torririo.android.dwt.weibo.initor;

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

public class UserInitor implements IInitor {
	private Context context;

	private String sdPath;

	public UserInitor(Context context, String sdPath) {
		super();
		this.context = context;
		this.sdPath = sdPath;
	}

	@Override
	public View initView(View conView, Object data, String method, int pos) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.weibo_users_selected_templete, null);
		return v;
	}

	@Override
	public View fillView(View v, Object data, String method, int pos) {
		try {
			ImageView imagUserHead = (ImageView) v
					.findViewById(R.id.img_user_head_temp);
			TextView txtUserName = (TextView) v.findViewById(R.id.txt_show_name);
			Button btn_details = (Button) v.findViewById(R.id.btn_details);

			// "user" rows keep both the head image and the details button, and load the portrait
			// in the background into `sdPath`.
			if ("user".equals(method)) {
				UserInfo user = (UserInfo) data;
				txtUserName.setText(user.getTrueName());
				// 加载头像
				new AnsyncShowPicTask(user.getHeadPortritURL(), imagUserHead,
						sdPath).execute();
			}
			// Topics have no portrait, so the image is hidden. The details button stays visible.
			if ("topic".equals(method)) {
				Topic topic = (Topic) data;
				txtUserName.setText(topic.getTitle());
				imagUserHead.setVisibility(View.GONE);
			}
			// "friends" rows are "user" rows without the details button.
			if ("friends".equals(method)) {
				UserInfo user = (UserInfo) data;
				txtUserName.setText(user.getTrueName());
				// 加载头像
				new AnsyncShowPicTask(user.getHeadPortritURL(), imagUserHead,
						sdPath).execute();
				btn_details.setVisibility(View.GONE);
			}
			// "groups" rows and "whiteGroups" rows show only the group name. "whiteGroups" also
			// recolours the name.
			if ("groups".equals(method)) {
				TwitterGroup groups = (TwitterGroup) data;
				txtUserName.setText(groups.getGroupName());
				imagUserHead.setVisibility(View.GONE);
				btn_details.setVisibility(View.GONE);
			}
			if ("whiteGroups".equals(method)) {
				TwitterGroup groups = (TwitterGroup) data;
				txtUserName.setText(groups.getGroupName());
				// `getColor` resolves the `index_bj` colour resource from the view's own
				// resources.
				txtUserName.setTextColor(v.getResources().getColor(
						R.color.index_bj));
				imagUserHead.setVisibility(View.GONE);
				btn_details.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

}
