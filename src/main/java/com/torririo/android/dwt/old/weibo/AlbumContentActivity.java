/*
 * Shows one user's album as a three-column photo grid that loads page by page. onCreate reads the
 * album, user info and user id from the intent extras, binds the adapter to the shared photoInfos
 * list and calls doInBack. getData fetches the next page and keeps a placeholder entry with id -99
 * at the end while photos remain; showData refreshes the grid. Tapping the placeholder calls
 * doInBack again, and tapping a photo opens it full size.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.initor.UserAlbumInitor;
import com.torririo.android.dwt.old.news.NewsImageViewActivity;
import com.torririo.android.dwt.old.xml.model.PhotoInfo;
import com.torririo.android.dwt.old.xml.model.UserAlbum;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class AlbumContentActivity extends BA3 implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private UserAlbum album;
	private UserInfo userInfo;

	private TextView newstitle;

	private IInitor userIInitor = new UserAlbumInitor(this);
	private MiwAdapter photoAdapter;
	private GridView photoalbum;

	/**
	 * The adapter and getData share this list, and it is changed in place. Its last element may be
	 * the -99 placeholder.
	 */
	private List<PhotoInfo> photoInfos = new ArrayList<PhotoInfo>();
	private String userid = null;
	/**
	 * Holds the next page to request and advances only after a non-null fetch.
	 */
	private int pageNumber = 1;
	private int pageSize = 10;

	@Override
	public Object getData(Object... params) {
		List<PhotoInfo> _photoInfos = WeiboUtils.getUserPhotoList(userid,
				album.getAlbumID(), pageSize, pageNumber);
		if (_photoInfos != null) {
			pageNumber++;
			// Compares members with the real photo count: current size plus the new page, minus
			// one if the list ends in the placeholder. For example, with 25 members, 11 entries
			// (10 plus the placeholder) and a page of 10: 25 > 11+10-1=20, so a new placeholder is
			// appended.
			if (album.getMembers() > photoInfos.size() + _photoInfos.size()
					- (photoInfos.size() > 0 && photoInfos.get(
							photoInfos.size() - 1).getPhotoID() == -99 ? 1 : 0)) {
				PhotoInfo photoInfo = new PhotoInfo();
				photoInfo.setPhotoID(-99);
				photoInfo.setPhotoName("查看更多...");
				photoInfo.setPhotoSmallUrl("");
				photoInfo.setPhotoUrl("");
				photoInfo.setPublishTime("");
				_photoInfos.add(photoInfo);
			}
			// Dropping the old placeholder before appending keeps at most one placeholder, always
			// last.
			if (photoInfos.size() > 0) {
				if (photoInfos.get(photoInfos.size() - 1).getPhotoID() == -99) {
					photoInfos.remove(photoInfos.size() - 1);
				}
			}

			photoInfos.addAll(_photoInfos);
		}
		// On a null fetch, the last entry is removed, which takes away the placeholder when the
		// list ends in one. pageNumber is unchanged.
		if (_photoInfos == null && photoInfos != null && photoInfos.size() > 0) {
			photoInfos.remove(photoInfos.size() - 1);
		}

		// Results travel only through photoInfos, not this return value.
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_content_activity);
		((Button) findViewById(R.id.btn_Back)).setOnClickListener(this);
		// The intent must carry album and userinfo extras, because userInfo is dereferenced below.
		album = (UserAlbum) this.getIntent().getExtras()
				.getSerializable("album");
		userInfo = (UserInfo) this.getIntent().getExtras()
				.getSerializable("userinfo");
		userid = getIntent().getStringExtra("userid");

		newstitle = (TextView) findViewById(R.id.news_title);
		newstitle.setText(userInfo.getTrueName() + "的相片");
		photoAdapter = new MiwAdapter(userIInitor, photoInfos, "photo");
		photoalbum = (GridView) findViewById(R.id.grid_photo);
		photoalbum.setNumColumns(3); // GridView呈现3列
		photoalbum.setAdapter(photoAdapter);

		photoalbum.setOnItemClickListener(this);
		// Errors while loading the cover or album labels are printed, and doInBack still runs
		// afterwards.
		try {
			ImageView img_fm = (ImageView) findViewById(R.id.img_albumfm);
			AnsyncShowPicTask task = new AnsyncShowPicTask(
					album.getCoverPic(), img_fm, getTempDir());
			task.execute();
			((TextView) findViewById(R.id.tv_album_name)).setText(album
					.getAlbumName());
			((TextView) findViewById(R.id.tv_album_time)).setText(album
					.getCreatTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		doInBack();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The placeholder loads another page instead of opening an image.
		if (photoInfos.get(position).getPhotoID() == -99) {
			doInBack();
		} else {
			Intent intent = new Intent(AlbumContentActivity.this,
					NewsImageViewActivity.class);
			intent.putExtra("imgUrl", photoInfos.get(position).getPhotoUrl());
			startActivity(intent);
		}
	}

	@Override
	public void showData(Object arg0) {
		// The adapter already holds photoInfos, so notifying it is enough to show entries added in
		// place.
		photoAdapter.notifyDataSetChanged();

	}

}
