/*
 * Binds a UserInfo record to a reused partymember_item list row. initView inflates the layout only
 * when no recycled view is given, and fillView sets the name, the introduction and, when present,
 * a photo that loads in the background. The context passed in is cast to BA3 for its temp
 * directory and to View.OnClickListener for photo clicks, so it must be both.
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
import com.torririo.android.dwt.xml.model.UserInfo;

public class AttentionInitor implements IInitor {
	
	private Context context ;
	
	public AttentionInitor(Context ctx){
		this.context=ctx;
	}
	
	@Override
	public View initView(View convertView, Object data, String method, int position) {
		// A recycled row is returned unchanged, and fillView then overwrites every field it sets.
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.partymember_item, null);
		}
		return convertView;
	}

	@Override
	public View fillView(View convertView, Object data, String MOTHED, int position) {
		UserInfo attRecord = (UserInfo) data;
		String url = attRecord.getHeadPortritURL();

		TextView txt_memberName = (TextView) convertView.findViewById(R.id.txt_memberName);
		txt_memberName.setText(attRecord.getTrueName());

		TextView txt_isOL = (TextView) convertView.findViewById(R.id.txt_isOL);
		// The online-status label is always hidden for this kind of row.
		txt_isOL.setVisibility(View.GONE);

		TextView txt_MemberDesc = (TextView) convertView.findViewById(R.id.txt_memberDesc);
		txt_MemberDesc.setText(attRecord.getIntroduce());

		ImageView img_memberPhoto = (ImageView) convertView.findViewById(R.id.img_memberPhoto);
		ImageView headPic = null;
		
		// Only an exactly empty URL hides the photo; any other value makes it visible and starts a
		// load.
		if ("".equals(attRecord.getHeadPortritURL())) {
			img_memberPhoto.setVisibility(View.GONE);
		} else {
			img_memberPhoto.setVisibility(View.VISIBLE);
			headPic = img_memberPhoto;
			if (!url.startsWith("http"))
				url = "http://portal.example" + url;
			new AnsyncShowPicTask(url,headPic,((BA3)context).getTempDir()).execute();
			// The resolved URL is stored as the view's tag, and clicks go to the context as its
			// listener.
			headPic.setTag(url);
			headPic.setOnClickListener((View.OnClickListener) context);
		}

		return convertView;
	}

}
