/*
 * Shows a user's photo albums in a three-column grid, loading them page by page, and opens an
 * album when one is tapped. onCreate works out the user from the intent, binds the adapter to
 * userAlbums and starts the first load. getData appends each fetched page to userAlbums, and
 * showData redraws the grid. The album, the user ID and any UserInfo are passed on to
 * AlbumContentActivity.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.initor.UserAlbumInitor;
import com.torririo.android.dwt.old.xml.model.UserAlbum;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserAlbumActivity extends BA3 implements View.OnClickListener,AdapterView.OnItemClickListener {
	private TextView newstitle;
	private Button btn_back;
	private IInitor userIInitor = new UserAlbumInitor(UserAlbumActivity.this);
	private MiwAdapter albumAdapter;
	/**
	 * Number of albums requested per page.
	 */
	private int pageSize = 10;
	private List<UserAlbum> userAlbums=new ArrayList<UserAlbum>();
	private GridView gridalbum;
	private String userid=null;
	private UserInfo info;
	/**
	 * Page to request next; getData advances it only after a non-empty page.
	 */
	private int pageNumber=1;
	@Override
	public Object getData(Object... params) {
		List<UserAlbum> albums=new ArrayList<UserAlbum>();
		albums=WeiboUtils.getUserAlbumList(userid, pageSize, pageNumber);
		// If a page comes back empty, pageNumber stays the same, so the next call asks for that
		// page again instead of skipping past it.
		if (albums.size() > 0) {
			pageNumber++;
		}
		userAlbums.addAll(albums);
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_main);
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(this);
		newstitle = (TextView) findViewById(R.id.news_title);
        userid=getIntent().getStringExtra("userid");
        // A UserInfo extra takes precedence over the plain "userid" extra and also sets the title;
        // without it the title is left unchanged.
        info=(UserInfo) getIntent().getExtras().getSerializable("userinfo");
        if (info!=null) {
        	userid=info.getUserID()+"";
        	newstitle.setText(info.getTrueName()+"的相册");
		}
        
		// The adapter works on userAlbums, which getData fills in place.
		albumAdapter = new MiwAdapter(userIInitor, userAlbums, "album");
		gridalbum = (GridView) findViewById(R.id.grid_album);
		gridalbum.setNumColumns(3);
		gridalbum.setAdapter(albumAdapter);
		gridalbum.setOnItemClickListener(this);
		 doInBack();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
		}
	}

	@Override
	public void showData(Object data) {
		
		albumAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(UserAlbumActivity.this,AlbumContentActivity.class);
		intent.putExtra("album", userAlbums.get(position));
		// Forwards the resolved user ID and the UserInfo, which may be null, so the album screen
		// gets the same user context.
		intent.putExtra("userid", userid);
		intent.putExtra("userinfo", info);
		startActivity(intent);
	}
}
