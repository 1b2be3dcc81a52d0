/*
 * Builds and fills list rows that show either an album or a single photo, with the `method` string
 * choosing which. `initView` inflates `useralbum_item` for "album" or `photo_item` for "photo" and
 * returns null for any other method. `fillView` must then get the view from `initView` with the
 * same method, so the cover image and two text views can be found by id. It creates the `sdPath`
 * directory if it is absent and loads the cover picture with an `AnsyncShowPicTask` that gets that
 * directory.
 */
package com.torririo.android.dwt.weibo.initor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.xml.model.PhotoInfo;
import com.torririo.android.dwt.xml.model.UserAlbum;

import java.io.File;

public class UserAlbumInitor implements IInitor {

	private Context context;

	private String sdPath;

	public UserAlbumInitor(Context context, String sdPath) {
		super();
		this.context = context;
		this.sdPath = sdPath;
	}

	@Override
	public View fillView(View view, Object data, String method, int pos) {
		try {
			ImageView cover_img = (ImageView) view.findViewById(R.id.cover_img);
			TextView alnum_number = (TextView) view.findViewById(R.id.alnum_number);
			TextView useralnum_name = (TextView) view.findViewById(R.id.useralnum_name);

			// The directory is created before `sdPath` is handed to `AnsyncShowPicTask`, so the
			// folder exists when the task runs.
			File file = new File(sdPath);
			if (!file.exists()) {
				file.mkdirs();
			}

			if (method.equals("album")) {
				UserAlbum userAlbum = (UserAlbum) data;
				new AnsyncShowPicTask(userAlbum.getCoverPic(), cover_img, sdPath).execute();
				// The member count goes through a string, because `setText(int)` would treat the
				// number as a resource id.
				alnum_number.setText(new StringBuilder(userAlbum.getMembers()
						+ "").toString());
				useralnum_name.setText(userAlbum.getAlbumName());
			}

			if (method.equals("photo")) {
				PhotoInfo photoInfo = (PhotoInfo) data;
				// A photo whose ID is -99 gets the local `photo_more` drawable instead of a
				// download.
				if (photoInfo.getPhotoID() == -99) {
					cover_img.setImageResource(R.drawable.photo_more);
				} else {
					new AnsyncShowPicTask(photoInfo.getPhotoSmallUrl(), cover_img, sdPath).execute();
				}
				useralnum_name.setText(photoInfo.getPhotoName());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public View initView(View conView, Object data, String method, int pos) {
		View view = null;
		if (method.equals("album")) {
			view = LinearLayout.inflate(context, R.layout.useralbum_item, null);
		}
		if (method.equals("photo")) {
			view = LinearLayout.inflate(context, R.layout.photo_item, null);
		}
		return view;
	}

}
