/*
 * Fills list rows for either albums or photos. initView chooses the layout from its method
 * argument, "album" or "photo", and saves that argument. fillView then uses the saved mode, not
 * its own argument, to decide whether data is a UserAlbum or a PhotoInfo, and starts background
 * image loads. initView must therefore run before fillView with the same mode, and the context
 * must be a BA3.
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
import com.torririo.android.dwt.xml.model.PhotoInfo;
import com.torririo.android.dwt.xml.model.UserAlbum;

public class UserAlbumInitor implements IInitor {
	/**
	 * Keeps the method from the most recent initView call; fillView reads it in place of its own
	 * parameter.
	 */
	private String methodString;
	private Context context;

	public UserAlbumInitor(Context ctx) {
		this.context = ctx;
	}

	@Override
	public View initView(View convertView, Object data, String method,
			int position) {
		methodString = method;
		if (convertView == null) {
			// When no view is recycled and the method is neither "album" nor "photo", the returned
			// view stays null.
			if (method.equals("album")) {
				convertView = LinearLayout.inflate(context,
						R.layout.useralbum_item, null);
			}
			if (method.equals("photo")) {
				convertView = LinearLayout.inflate(context,
						R.layout.photo_item, null);
			}
		}

		return convertView;
	}

	@Override
	public View fillView(View convertView, Object data, String MOTHED,
			int position) {
		// All three views are looked up before the mode check, so both layouts share these ids.
		// The photo branch does not use alnum_number.
		ImageView cover_img = (ImageView) convertView
				.findViewById(R.id.cover_img);
		TextView alnum_number = (TextView) convertView
				.findViewById(R.id.alnum_number);
		TextView useralnum_name = (TextView) convertView
				.findViewById(R.id.useralnum_name);
		if (methodString.equals("album")) {
			UserAlbum userAlbum = (UserAlbum) data;

			new AnsyncShowPicTask(userAlbum.getCoverPic(), cover_img,
					((BA3) context).getTempDir()).execute();
			// Appending "" turns the member count into text. Passing the int directly would be
			// read as a string resource id.
			alnum_number.setText(userAlbum.getMembers() + "");
			useralnum_name.setText(userAlbum.getAlbumName());

		}
		if (methodString.equals("photo")) {
			PhotoInfo photoInfo = (PhotoInfo) data;
			// A photo ID of -99 shows the bundled photo_more drawable in place of loading a
			// picture.
			if (photoInfo.getPhotoID() == -99) {
				cover_img.setImageResource(R.drawable.photo_more);
			} else {
				new AnsyncShowPicTask(photoInfo.getPhotoSmallUrl(), cover_img,
						((BA3) context).getTempDir()).execute();
			}

			useralnum_name.setText(photoInfo.getPhotoName());

		}

		return convertView;
	}

}
