/*
 * Shows one album's photos in a three-column grid and loads them a page at a time into photoInfos,
 * the list the grid adapter wraps. doInBack() starts each load, getData fetches a page and appends
 * it, and showData refreshes the grid. While more photos remain, the list ends with one
 * placeholder entry whose ID is -99. Tapping the placeholder loads the next page, and tapping a
 * photo opens it in NewsImageViewActivity. The back button closes the screen.
 */
package com.torririo.android.dwt.weibo;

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
import com.torririo.android.dwt.initor.UserAlbumInitor;
import com.torririo.android.dwt.news.NewsImageViewActivity;
import com.torririo.android.dwt.xml.model.PhotoInfo;
import com.torririo.android.dwt.xml.model.UserAlbum;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class AlbumContentActivity extends BA3 implements View.OnClickListener,
    AdapterView.OnItemClickListener {
  private UserAlbum album;
  private IInitor userIInitor = new UserAlbumInitor(this);
  private UserInfo userInfo;
  /**
   * The adapter wraps this same list, so getData's changes show up once it is notified.
   */
  private List<PhotoInfo> photoInfos = new ArrayList<PhotoInfo>();
  private GridView photoalbum;
  private MiwAdapter photoAdapter;
  private TextView newstitle;
  private String userid = null;
  /**
   * Page numbers start at 1, and getData advances this only after a successful fetch, so a failed
   * request retries the same page.
   */
  private int pageNumber = 1;
  private int pageSize = 10;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.album_content_activity);
    Button btn_back = (Button) findViewById(R.id.btn_Back);
    btn_back.setOnClickListener(this);

    // The launching intent must carry "album" and "userinfo" as extras, or the calls below throw.
    album = (UserAlbum) getIntent().getExtras().getSerializable("album");
    userInfo = (UserInfo) getIntent().getExtras().getSerializable("userinfo");
    userid = getIntent().getStringExtra("userid");
    newstitle = (TextView) findViewById(R.id.news_title);
    newstitle.setText(userInfo.getTrueName() + "的相片");
    photoAdapter = new MiwAdapter(userIInitor, photoInfos, "photo");

    photoalbum = (GridView) findViewById(R.id.grid_photo);
    photoalbum.setNumColumns(3);
    photoalbum.setAdapter(photoAdapter);
    photoalbum.setOnItemClickListener(this);
    // A failure while filling the cover, name or time is logged, and the photo load below still
    // runs.
    try {
      ImageView img_albumfm = (ImageView) findViewById(R.id.img_albumfm);
      AnsyncShowPicTask asyncTask = new AnsyncShowPicTask(album.getCoverPic(),
          img_albumfm, getTempDir());
      asyncTask.execute();

      TextView tv_album_name = (TextView) findViewById(R.id.tv_album_name);
      tv_album_name.setText(album.getAlbumName());

      TextView tv_album_time = (TextView) findViewById(R.id.tv_album_time);
      tv_album_time.setText(album.getCreatTime());
    } catch (Exception e) {
      e.printStackTrace();
    }
    doInBack();
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int postion,
      long id) {
    // The position indexes photoInfos directly because the adapter is built on that list.
    PhotoInfo photoInfo = photoInfos.get(postion);
    // ID -99 marks the "show more" entry that loads the next page
    if (photoInfo.getPhotoID() == -99) {
      doInBack();
    } else {
      Intent intent = new Intent(this, NewsImageViewActivity.class);
      intent.putExtra("imgUrl", photoInfos.get(postion).getPhotoUrl());
      startActivity(intent);
    }
  }

  @Override
  public Object getData(Object... params) {
    List<PhotoInfo> photoinfos = WeiboUtils.getUserPhotoList(userid,
        album.getAlbumID(), pageSize, pageNumber);
    if (photoinfos != null) {
      pageNumber++;
      // Any placeholder already at the end is removed before the new page is appended, so at most
      // one stays, always last.
      if (photoInfos.size() > 0) {
        PhotoInfo photoInfo = photoInfos.get(photoInfos.size() - 1);
        if (photoInfo.getPhotoID() == -99)
          photoInfos.remove(photoInfos.size() - 1);
      }
      // For example, with 25 members, 10 photos held and 10 fetched, 25 > 20 adds a placeholder;
      // after a further 5 arrive, 25 > 25 is false and none is added.
      if (album.getMembers() > photoInfos.size() + photoinfos.size()) {
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.setPhotoID(-99);
        photoInfo.setPhotoName("查看更多...");
        photoInfo.setPhotoSmallUrl("");
        photoInfo.setPhotoUrl("");
        photoInfo.setPublishTime("");
        photoinfos.add(photoInfo);
      }
      photoInfos.addAll(photoinfos);
    }

    // On a failed fetch, the last entry is dropped, which is the placeholder when one is present.
    if (photoinfos == null && photoInfos != null && photoInfos.size() > 0) {
      photoInfos.remove(photoInfos.size() - 1);
    }
    return null;
  }

  @Override
  public void showData(Object data) {
    // getData returns null, so the data argument is ignored and the grid simply redraws from
    // photoInfos.
    photoAdapter.notifyDataSetChanged();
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
}
