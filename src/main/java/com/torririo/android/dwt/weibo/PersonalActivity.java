/*
 * Shows one of four lists for a user, chosen by the listtype extra. Type 0 lists relation type "1"
 * (titled 关注的人 when method is attention), type 1 the login user's topics, type 2 relation type "0"
 * titled 的粉丝, and type 3 that user's topics titled 关注的话题. Each type has its own backing list and
 * MiwAdapter over a UserRelationInitor, and only the chosen type's adapter is attached. getData
 * loads one page of 20 for the active type into its list, and showData notifies only that adapter.
 * Tapping a row opens a user or topic screen, and the uses button returns
 * WeiboConstant.weibo_backArrs to the caller and resets that shared state.
 */
package com.torririo.android.dwt.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.MiwAdapter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.initor.UserRelationInitor;
import com.torririo.android.dwt.weibo.util.WeiboConstant;
import com.torririo.android.dwt.weibo.util.onButtonClick;
import com.torririo.android.dwt.xml.model.Topic;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人页面
 */
public class PersonalActivity extends BA3 implements View.OnClickListener {

	private ListView listView;
	private MiwAdapter usersadapter;
	private MiwAdapter topicsadapter;
	private int pageNo = 1;
	private List<UserInfo> listitemusers = new ArrayList<UserInfo>();
	private List<UserInfo> listitefuns = new ArrayList<UserInfo>();
	private List<Topic> listitemtopics = new ArrayList<Topic>();
	private List<Topic> listusertopics = new ArrayList<Topic>();
	List<String> lStrings = new ArrayList<String>();
	private ImageView img_loinguser_photo;
	/**
	 * The default 4 is overwritten in init from the listtype extra, which must be present, since
	 * unboxing a missing value to int throws.
	 */
	private int listtype = 4;
	private MiwAdapter funsadapter;
	private MiwAdapter usertopicsadapter;
	private TextView user_name;
	boolean isrefresh = false;
	private List<UserInfo> funslist = new ArrayList<UserInfo>();
	private List<Topic> usertopiclist = new ArrayList<Topic>();
	private String userid = null;
	private UserInfo info;
	private Button btn_back;
	private Button btn_personlauses;
	private TextView txt_title;
	private String method;
	/**
	 * Group filter passed to both relation requests; nothing in this class changes it.
	 */
	private int groupid = 100014;
	private int SortType;
	private View footmore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_activity_personal);
		init();
		doInBack();
	}

	public void init() {
		txt_title = (TextView) findViewById(R.id.txt_title);
		txt_title.setVisibility(View.GONE);
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		user_name = (TextView) findViewById(R.id.personnelmanagement_name);
		btn_personlauses = (Button) findViewById(R.id.btn_personlauses);
		btn_personlauses.setOnClickListener(this);
		img_loinguser_photo = (ImageView) findViewById(R.id.img_loinguser_photo);
		listtype = (Integer) getIntent().getExtras().getSerializable("listtype");
		method = getIntent().getStringExtra("method");
		// SortType is optional: when the extra is missing the unboxing throws, the exception is
		// caught, and SortType stays 0.
		try {
			SortType = (Integer) getIntent().getExtras().getSerializable(
					"SortType");
		} catch (Exception e) {
			e.printStackTrace();
		}

		userid = getIntent().getStringExtra("userid");
		info = (UserInfo) getIntent().getExtras().getSerializable("userinfo");
		// With a userinfo extra the page shows that user, hides the uses button and takes userid
		// from the info; otherwise the login user's photo is shown and userid stays as the userid
		// extra.
		if (info != null) {
			new AnsyncShowPicTask(info.getHeadPortritURL(), img_loinguser_photo,
					getTempDir()).execute();
			btn_personlauses.setVisibility(View.GONE);
			userid = info.getUserID() + "";
		} else {
			new AnsyncShowPicTask(UO.USERINFO.getHeadPortritURL(),
					img_loinguser_photo, getTempDir()).execute();
		}
		usersadapter = new MiwAdapter(new UserRelationInitor(this, getTempDir()), listitemusers,
				method);
		topicsadapter = new MiwAdapter(new UserRelationInitor(this,
				getTempDir()), listitemtopics, "topics");
		
		funsadapter = new MiwAdapter(new UserRelationInitor(this,
				getTempDir()), listitefuns, "funs");
		usertopicsadapter = new MiwAdapter(new UserRelationInitor(this,
				getTempDir()), listusertopics, "usertopic");

		listView = (ListView) findViewById(R.id.lv_groups);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long id) {
				if (view == footmore) {
					doInBack();
				} else {
					// position indexes directly into the active type's list; tapping in type 1, or
					// in any other type, does nothing.
					switch (listtype) {
					case 0:
						Intent intent3 = new Intent(PersonalActivity.this,
								UserInfoActivity.class);
						intent3.putExtra("info",
								(Serializable) listitemusers.get(position));
						startActivity(intent3);
						overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);
						break;
					case 2:
						Intent intent4 = new Intent(PersonalActivity.this,
								UserInfoActivity.class);
						intent4.putExtra("info",
								(Serializable) listitefuns.get(position));
						startActivity(intent4);
						overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);
						break;

					case 3:
						Intent intent = new Intent(PersonalActivity.this,
								TopicActivity.class);
						intent.putExtra("Topic", listusertopics.get(position)
								.getTitle());
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);
						break;

					default:
						break;
					}

				}
			}
		});

		// Types 0, 2 and 3 read info for the title, so they need the userinfo extra, and type 0
		// also needs the method extra; any other listtype attaches no adapter.
		switch (listtype) {
		case 0:
			listView.setAdapter(usersadapter);
			if (method.equals("attention")) {
				user_name.setText(info.getTrueName() + "关注的人");
			}
			break;
		case 1:
			listView.setAdapter(topicsadapter);
			break;
		case 2:
			listView.setAdapter(funsadapter);
			user_name.setText(info.getTrueName() + "的粉丝");
			break;
		case 3:
			listView.setAdapter(usertopicsadapter);
			user_name.setText(info.getTrueName() + "关注的话题");
			break;
		}

	}

	@Override
	public Object getData(Object... params) {
		List<UserInfo> infos = new ArrayList<UserInfo>();
		List<Topic> topics = new ArrayList<Topic>();

		// pageNo is incremented after use in each branch, so it is 2 after the first load; an
		// unknown listtype leaves it unchanged.
		switch (listtype) {
		case 0:
			infos = WeiboUtils.getFunsOrConAndGroup(userid, "1", groupid, 20,
					pageNo++);
			break;
		case 1:
			topics = WeiboUtils.getTopiclist(UO.USERID, SortType, pageNo++, 20);
			break;
		case 2:
			funslist = WeiboUtils.getFunsOrConAndGroup(userid, "0", groupid,
					20, pageNo++);
			break;
		case 3:
			usertopiclist = WeiboUtils
					.getTopiclist(userid, SortType, pageNo++, 20);
			break;

		}

		// pageNo == 2 means the first page was just fetched, so all lists are cleared before
		// adding; a set isrefresh forces the same and is then reset.
		if (isrefresh || pageNo == 2) {
			this.listitemusers.clear();
			this.listitemtopics.clear();
			this.listitefuns.clear();
			this.listusertopics.clear();
			isrefresh = false;
		}

		// Only the active type's list gains items, since infos and topics start empty each call
		// and funslist and usertopiclist are only reassigned in types 2 and 3.
		listitemusers.addAll(infos);
		listitemtopics.addAll(topics);
		listitefuns.addAll(funslist);
		listusertopics.addAll(usertopiclist);
		return null;
	}

	@Override
	public void showData(Object data) {
		switch (listtype) {
		case 0:
			usersadapter.notifyDataSetChanged();
			break;
		case 1:
			topicsadapter.notifyDataSetChanged();
			break;
		case 2:
			funsadapter.notifyDataSetChanged();
			break;
		case 3:
			usertopicsadapter.notifyDataSetChanged();
			break;

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_personlauses:
			Intent data = new Intent();
			data.putExtra("usesrnams", WeiboConstant.weibo_backArrs);
			// Result code -4 carries the collected weibo_backArrs string in the usesrnams extra;
			// both shared fields are reset only after it is read, so the next selection starts
			// empty.
			setResult(-4, data);
			WeiboConstant.STAT = new HashMap<>();
			WeiboConstant.weibo_backArrs = "";
			finish();
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes with the same slide animation as the uses button; every key returns true,
		// so other keys are consumed and do nothing.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			finish();
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);

		}
		return true;
	}

}
