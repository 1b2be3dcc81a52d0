/*
 * Fills a shared row layout (head image, name text, details button) for five kinds of list entry
 * chosen by the flag: users, topics, friends, groups and "whiteGroups". initView always inflates
 * weibo_users_selected_templete whatever the flag. fillView sets the name text and hides whichever
 * of the image and button that kind does not use. Only user and friend rows load a head image,
 * through AnsyncShowPicTask with sdPath.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;
import com.torririo.android.dwt.old.xml.model.Topic;
import com.torririo.android.dwt.old.xml.model.UserInfo;

public class UserInitor implements IInitor {
	private Context context;
	private String sdPath;

	public UserInitor(Context context, String sdPath) {
		this.context = context;
		this.sdPath = sdPath;
	}

	@Override
	public View fillView(View view, Object obj, String flag, int position) {
		try {
			ImageView imgUserHead = (ImageView) view
					.findViewById(R.id.img_user_head_temp);
			TextView txtShowName = (TextView) view
					.findViewById(R.id.txt_show_name);
			Button btnDetails = (Button) view.findViewById(R.id.btn_details);
			// Each test puts the literal first, so a null flag matches no branch and the view
			// comes back unchanged.
			if ("user".equals(flag)) {
				UserInfo userInfo = (UserInfo) obj;
				txtShowName.setText(userInfo.getTrueName());
				new AnsyncShowPicTask(userInfo.getHeadPortritURL(),
						imgUserHead, sdPath).execute();
			}
			if ("topic".equals(flag)) {
				Topic topic = (Topic) obj;
				txtShowName.setText(topic.getTitle());
				imgUserHead.setVisibility(View.GONE);
			}
			if ("friends".equals(flag)) {
				UserInfo user = (UserInfo) obj;
				txtShowName.setText(user.getTrueName());
				new AnsyncShowPicTask(user.getHeadPortritURL(), imgUserHead,
						sdPath).execute();
				// Friend rows keep the head image but drop the details button; plain user rows
				// keep both.
				btnDetails.setVisibility(View.GONE);
			}
			if ("groups".equals(flag)) {
				TwitterGroup group = (TwitterGroup) obj;
				txtShowName.setText(group.getGroupName());
				imgUserHead.setVisibility(View.GONE);
				btnDetails.setVisibility(View.GONE);
			}
			if ("whiteGroups".equals(flag)) {
				TwitterGroup twitterGroup = (TwitterGroup) obj;
				txtShowName.setText(twitterGroup.getGroupName());
				// whiteGroups differs from groups only in recoloring the name with the index_bj
				// color resource.
				txtShowName.setTextColor(view.getResources().getColor(
						R.color.index_bj));
				imgUserHead.setVisibility(View.GONE);
				btnDetails.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public View initView(View view, Object obj, String flag, int position) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// The row is inflated with a null parent, so the layout parameters on the XML root are not
		// applied here.
		View resultView = inflater.inflate(R.layout.weibo_users_selected_templete, null);
		return resultView;
	}

}
