/*
 * Binds a UserInfo to a reused member-row layout for a list built on IInitor: initView supplies a
 * row view, fillView writes the model into it. The context must be both a BA3, for its temp
 * directory, and a View.OnClickListener, since fillView casts it to each; otherwise a
 * ClassCastException is thrown.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.xml.model.UserInfo;

public class AttentionInitor implements IInitor {
	private Context context;

	public AttentionInitor(Context context) {
		this.context = context;
	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		// A non-null v is a recycled row and is returned as is.
		if (v == null) {
			v = LinearLayout.inflate(context, R.layout.partymember_item, null);
		}
		return v;
	}

	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		UserInfo gminfo = (UserInfo) obj;

		String headImg = gminfo.getHeadPortritURL();

		((TextView) v.findViewById(R.id.txt_memberName)).setText(gminfo
				.getTrueName());
		TextView ol = (TextView) v.findViewById(R.id.txt_isOL);
		// The online label is always hidden for this model.
		ol.setVisibility(View.GONE);
		((TextView) v.findViewById(R.id.txt_memberDesc)).setText(gminfo
				.getIntroduce());
		// 显示指定用户头像
		ImageView iv = (ImageView) v.findViewById(R.id.img_memberPhoto);
		if (!"".equals(gminfo.getHeadPortritURL())) {
			iv.setVisibility(View.VISIBLE);
			// Paths not starting with "http" get the fixed portal host prepared; a path "/a.jpg"
			// becomes that host followed by "/a.jpg".
			if (!headImg.startsWith("http")) {
				headImg = "http://portal.example" + headImg;
			}
			new AnsyncShowPicTask(headImg, iv, ((BA3) context).getTempDir())
					.execute();
			// The tag holds the final image URL so the context's click handler can tell which
			// image was tapped.
			iv.setTag(headImg);
			iv.setOnClickListener((View.OnClickListener) context);
		} else {
			// Hiding the view keeps a recycled row from showing an earlier user's photo.
			iv.setVisibility(View.GONE);
		}
		return v;
	}
}
