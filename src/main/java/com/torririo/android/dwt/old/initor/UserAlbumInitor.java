/*
 * Binds either an album or a photo to a list row, chosen by the param string "album" or "photo".
 * initView saves that param in a field and, when no recycled view is offered, inflates the layout
 * for that mode. fillView then reads the saved field, not its own param argument, to decide how to
 * cast obj and fill the cover image and text views. So initView must run before fillView, and the
 * mode is whatever the last initView call set. Images load asynchronously into the context's temp
 * directory, so the context must be a BA3.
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
import com.torririo.android.dwt.old.xml.model.PhotoInfo;
import com.torririo.android.dwt.old.xml.model.UserAlbum;

/**
 * 将个人的相册和adapter绑定，实现listview的数据显示
 * 
 */
public class UserAlbumInitor implements IInitor {

	private Context context;

	/**
	 * Null until initView runs, so calling fillView first throws a NullPointerException on equals.
	 */
	private String methodString;// 用来区分显示相册还是照片

	/**
	 * 
	 * @param context
	 *            上下文
	 */
	public UserAlbumInitor(Context context) {
		this.context = context;
	}

	/**
	 * 填充每个子项的内容
	 * 
	 * @param view
	 *            子项的父view
	 * @param obj
	 *            数据原
	 * @param param
	 *            附加参数
	 */
	@Override
	public View fillView(View view, Object obj, String param, int resboolean) {
		// 获取控件

		ImageView cover_img = (ImageView) view.findViewById(R.id.cover_img);
		TextView alnum_number = (TextView) view
				.findViewById(R.id.alnum_number);
		TextView useralnum_name = (TextView) view
				.findViewById(R.id.useralnum_name);// 相册名
		// In album mode obj must be a UserAlbum, and the photo count is turned into text by
		// appending it to an empty string.
		if (methodString.equals("album")) {// 若是要求是显示相册
			UserAlbum userAlbum = (UserAlbum) obj;
			AnsyncShowPicTask asp = new AnsyncShowPicTask(
					userAlbum.getCoverPic(), cover_img,
					((BA3) context).getTempDir());
			asp.execute();
			alnum_number.setText(userAlbum.getMembers() + "");// 相片数量
			useralnum_name.setText(userAlbum.getAlbumName());// 相册名称

		}

		if (methodString.equals("photo")) {// 若要求是显示相册下的照片
			PhotoInfo photoInfo = (PhotoInfo) obj;
			// A photo whose ID is -99 gets the local photo_more drawable, and no download is
			// started for it.
			if (photoInfo.getPhotoID() == -99) {
				cover_img.setImageResource(R.drawable.photo_more);
			} else {
				new AnsyncShowPicTask(photoInfo.getPhotoSmallUrl(), cover_img,
						((BA3) context).getTempDir()).execute();
			}
			useralnum_name.setText(photoInfo.getPhotoName());// 照片名
		}
		return view;
	}

	/**
	 * 初始化子项的父view
	 * 
	 * @param view
	 *            子项的父view
	 * @param obj
	 *            数据原
	 * @param param
	 *            附加参数
	 */
	@Override
	public View initView(View view, Object obj, String param, int res) {
		this.methodString = param;
		// When param matches neither "album" nor "photo" and no view was passed in, null is
		// returned.
		if (view == null) {
			if (methodString.equals("album")) {// 若是要求是显示相册
				view = LinearLayout.inflate(context, R.layout.useralbum_item,
						null);
			}
			if (methodString.equals("photo")) {// 若是要求是显示相册中照片
				view = LinearLayout.inflate(context, R.layout.photo_item, null);
			}
		}
		return view;
	}

}
