/*
 * Builds and fills list rows for either user albums or the photos of an album, chosen by the flag
 * string "album" or "photo". initView inflates the matching item layout, and fillView then finds
 * the cover image, count and name views in it and binds the given model object. Images load
 * through AnsyncShowPicTask, which is given the URL, the target ImageView and sdPath.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.xml.model.PhotoInfo;
import com.torririo.android.dwt.old.xml.model.UserAlbum;

import java.io.File;

public class UserAlbumInitor implements IInitor {
	private Context context;
	private String sdPath;

	public UserAlbumInitor(Context context, String sdPath) {
		this.context = context;
		this.sdPath = sdPath;
	}

	@Override
	public View fillView(View view, Object obj, String flag, int position) {
		try {
			ImageView imgAlbumCover = (ImageView) view
					.findViewById(R.id.cover_img);
			TextView imgAlbumNum = (TextView) view
					.findViewById(R.id.alnum_number);
			TextView imgAlbumName = (TextView) view
					.findViewById(R.id.useralnum_name);
			// The sdPath directory is created, with any parents, before any image task that
			// receives it starts.
			File file = new File(sdPath);
			if (!file.exists()) {
				file.mkdirs();
			}
			if (flag.equals("album")) {
				UserAlbum album = (UserAlbum) obj;
				new AnsyncShowPicTask(album.getCoverPic(), imgAlbumCover, sdPath)
						.execute();
				// Appending "" makes the count a String, so the CharSequence overload of setText
				// runs.
				imgAlbumNum.setText(album.getMembers() + "");
				imgAlbumName.setText(album.getAlbumName());
			}
			if (flag.equals("photo")) {
				PhotoInfo photo = (PhotoInfo) obj;
				// A photo with ID -99 shows the bundled photo_more drawable and starts no
				// download.
				if (photo.getPhotoID() == -99) {
					imgAlbumCover.setImageResource(R.drawable.photo_more);
				} else {
					new AnsyncShowPicTask(photo.getPhotoSmallUrl(),
							imgAlbumCover, sdPath).execute();
				}
				imgAlbumName.setText(photo.getPhotoName());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public View initView(View view, Object obj, String flag, int position) {
		// Any flag other than "album" or "photo" leaves this null.
		View resultView = null;
		if (flag.equals("album")) {
			resultView = LinearLayout.inflate(context,
					R.layout.useralbum_item, null);
		}
		if (flag.equals("photo")) {
			resultView = LinearLayout.inflate(context,
					R.layout.photo_item, null);
		}
		return resultView;
	}

}
