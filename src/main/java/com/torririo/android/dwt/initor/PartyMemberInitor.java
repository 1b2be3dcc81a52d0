/*
 * Binds a GMInfo member to a reused partymember_item row. initView inflates the layout only when
 * no recycled view is given. fillView writes the name and introduction, works out an online label
 * that it then hides, and loads a head photo in the background when a URL is set. The context must
 * be both a BA3 and a View.OnClickListener, because of the casts in fillView.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.xml.model.GMInfo;

public class PartyMemberInitor implements IInitor {
	
	private Context context ;
	
	public PartyMemberInitor(Context ctx){
		this.context=ctx;
	}
	
	@Override
	public View initView(View convertView, Object data, String method, int position) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.partymember_item, null);
		}
		return convertView;
	}

	@Override
	public View fillView(View convertView, Object data, String MOTHED, int position) {
		GMInfo member = (GMInfo) data;
		// Starts as the offline label and is switched only when getIsOnline returns 0.
		String isOnline = "离线";
		ImageView headPic ;
		String url = member.getHeadPortritURL();
		int isOL = member.getIsOnline();
		if (isOL == 0) {
			isOnline = "在线";
		}

		TextView txt_memberName = (TextView) convertView.findViewById(R.id.txt_memberName);
		txt_memberName.setText(member.getTrueName());

		TextView txt_isOL = (TextView) convertView.findViewById(R.id.txt_isOL);
		txt_isOL.setText(isOnline);
		// The label text is set and then hidden straight away, so it is not shown.
		txt_isOL.setVisibility(View.GONE);

		TextView txt_MemberDesc = (TextView) convertView.findViewById(R.id.txt_memberDesc);
		txt_MemberDesc.setText(member.getIntroduce());

		ImageView img_memberPhoto = (ImageView) convertView.findViewById(R.id.img_memberPhoto);
		// An exactly empty URL hides the photo; any other value is shown and loaded.
		if ("".equals(member.getHeadPortritURL())) {
			img_memberPhoto.setVisibility(View.GONE);
		} else {
			img_memberPhoto.setVisibility(View.VISIBLE);
			headPic = img_memberPhoto;
			// Relative paths become absolute under the portal host, while "http" or "https" URLs
			// pass through unchanged.
			if (!url.startsWith("http"))
				url = "http://portal.example" + url;
			new AnsyncShowPicTask(url,headPic,((BA3)context).getTempDir()).execute();
			headPic.setTag(url);
			// The URL tag and the context listener give each photo its click handling.
			headPic.setOnClickListener((View.OnClickListener) context);
		}

		return convertView;
	}

}
