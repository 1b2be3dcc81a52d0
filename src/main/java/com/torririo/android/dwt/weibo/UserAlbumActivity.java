/*
 * Shows one user's albums in a three-column grid and opens AlbumContentActivity for a tapped
 * album. The user comes from the "userid" extra or, when a "userinfo" extra is present, from that
 * UserInfo, which also sets the title. getData requests page pageNumber and appends the result to
 * userAlbums, advancing the page only when something came back, and showData refreshes the grid
 * adapter.
 */
package com.torririo.android.dwt.weibo;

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
import com.torririo.android.dwt.initor.UserAlbumInitor;
import com.torririo.android.dwt.xml.model.UserAlbum;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserAlbumActivity extends BA3 implements View.OnClickListener,
    AdapterView.OnItemClickListener {
  private IInitor userIInitor = new UserAlbumInitor(this);
  private List<UserAlbum> userAlbums = new ArrayList<UserAlbum>();
  private MiwAdapter albumAdapter;
  private GridView gridalbum;
  private String userid = null;
  private Button btn_back;
  private int pageSize;
  /**
   * Advances only after a non-empty page, so an empty result leaves it in place and a later load
   * asks for the same page again.
   */
  private int pageNumber = 1;
  private TextView newstitle;
  private UserInfo info;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.album_main);
    btn_back = (Button) findViewById(R.id.btn_Back);
    btn_back.setOnClickListener(this);
    newstitle = (TextView) findViewById(R.id.news_title);
    userid = this.getIntent().getStringExtra("userid");
    // getExtras() must not be null here; when a UserInfo is supplied, its ID replaces the "userid"
    // extra and its name forms the title.
    info = (UserInfo) this.getIntent().getExtras().getSerializable("userinfo");
    if (info != null) {
      userid = info.getUserID() + "";
      newstitle.setText(info.getTrueName() + "的相册");
    }
    albumAdapter = new MiwAdapter(userIInitor, userAlbums,"album");
    gridalbum = (GridView) findViewById(R.id.grid_album);
    gridalbum.setNumColumns(3);
    gridalbum.setAdapter(albumAdapter);
    gridalbum.setOnItemClickListener(this);
    doInBack();
  }

  @Override
  public Object getData(Object... params) {
    List<UserAlbum> list = new ArrayList<UserAlbum>();
    list = WeiboUtils.getUserAlbumList(userid, pageSize, pageNumber);
    if (list.size() > 0) {
      pageNumber++;
    }
    // Results are only appended and nothing here clears userAlbums, so each load adds to what is
    // already shown.
    userAlbums.addAll(list);
    return null;
  }

  @Override
  public void showData(Object param) {
    albumAdapter.notifyDataSetChanged();
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int postion,
      long id) {
    Intent intent = new Intent(UserAlbumActivity.this, AlbumContentActivity.class);
    intent.putExtra("album", userAlbums.get(postion));
    intent.putExtra("userid", userid);
    // info is null when only the "userid" extra was given, and it is passed on unchanged either
    // way.
    intent.putExtra("userinfo", info);
    startActivity(intent);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_Back:
        this.finish();
        break;
    }
  }
}
