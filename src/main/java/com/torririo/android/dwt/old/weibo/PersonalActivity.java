/*
 * Shows one of four paged lists, chosen by the integer "listtype" extra: the accounts a user
 * follows, the signed-in user's topics, a user's fans, or a user's topics. onCreate runs init to
 * read the extras, build one adapter per list and bind the matching one, then calls doInBack for
 * the first page. getData fetches the next page through WeiboUtils into the shared backing lists,
 * and showData refreshes the adapter for the current type. The btn_personlauses button returns
 * WeiboConstant.weibo_backArrs to the caller with result code -4, then clears that shared state.
 */
package com.torririo.android.dwt.old.weibo;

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
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.initor.UserRelationInitor;
import com.torririo.android.dwt.old.weibo.util.WeiboConstant;
import com.torririo.android.dwt.old.weibo.util.onButtonClick;
import com.torririo.android.dwt.old.xml.model.Topic;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 关注的人、粉丝与话题列表
 */
public class PersonalActivity extends BA3 implements View.OnClickListener {

	/**
	 * Page to request next; each fetch post-increments it, so after the first request it is 2.
	 */
	private int pageNo = 1;

	/**
	 * Backing lists owned by the four adapters; getData only clears and appends to them, so the
	 * adapters keep seeing the same list objects.
	 */
	List<UserInfo> listitemusers = new ArrayList<UserInfo>();
	List<UserInfo> listitefuns = new ArrayList<UserInfo>();
	private List<Topic> listitemtopics = new ArrayList<Topic>();
	List<Topic> listusertopics = new ArrayList<Topic>();
	List<String> lStrings = new ArrayList<String>();
	/**
	 * Replaced in init from the extras; values outside 0 to 3 hit only the default branches.
	 */
	int listtype = 4;
	boolean isrefresh = false;
	private TextView txt_title;
	private Button btn_back;
	View footmore;
	private ListView listView;
	private Button btn_personlauses;
	private UserInfo info;
	private MiwAdapter usersadapter;
	private MiwAdapter topicsadapter;
	private MiwAdapter funsadapter;
	private MiwAdapter usertopicsadapter;
	/**
	 * Last page received for types 2 and 3; getData appends their contents to the display lists on
	 * every call.
	 */
	private List<UserInfo> funslist = new ArrayList<UserInfo>();
	private List<Topic> usertopiclist = new ArrayList<Topic>();
	private String userid = null;
	/**
	 * Passed unchanged as the group argument to both relation queries.
	 */
	private int groupid = 100014;
	private String method;
	private ImageView img_loinguser_photo;
	private int SortType;
	private TextView user_name;

	@Override
	public Object getData(Object... params) {
		List<UserInfo> list = new ArrayList<UserInfo>();
		List<Topic> list1 = new ArrayList<Topic>();
		switch (listtype) {
		case 0:
			// 某人关注的人
			list = WeiboUtils.getFunsOrConAndGroup(userid, "1", groupid, 20, pageNo++);
			break;
		case 1:
			// 我关注的话题
			list1 = WeiboUtils.getTopiclist(UO.USERID, SortType, pageNo++, 20);
			break;
		case 2:
			// 某人的粉丝
			funslist = WeiboUtils.getFunsOrConAndGroup(userid, "0", groupid, 20, pageNo++);
			break;
		case 3:
			// 某人关注的话题
			usertopiclist = WeiboUtils.getTopiclist(userid, SortType, pageNo++, 20);
			break;
		default:
			break;
		}
		// The first page is requested with pageNo 1, which leaves pageNo at 2, so the lists are
		// emptied before that page is appended. Page 2 leaves pageNo at 3 and appends. Setting
		// isrefresh also forces the clear, and the flag resets itself here.
		if (isrefresh || pageNo == 2) {
			listitemusers.clear();
			listitemtopics.clear();
			listitefuns.clear();
			listusertopics.clear();
			isrefresh = false;
		}
		listitemusers.addAll(list);
		listitemtopics.addAll(list1);
		listitefuns.addAll(funslist);
		listusertopics.addAll(usertopiclist);
		return null;

	}

	public void init() {
		txt_title = (TextView) findViewById(R.id.txt_title);
		txt_title.setVisibility(View.GONE);
		btn_back = (Button) findViewById(R.id.btn_Back);
		btn_back.setOnClickListener(new onButtonClick());
		user_name=(TextView) findViewById(R.id.personnelmanagement_name);
		btn_personlauses = (Button) findViewById(R.id.btn_personlauses);
		btn_personlauses.setOnClickListener(this);
		img_loinguser_photo = (ImageView) findViewById(R.id.img_loinguser_photo);
		// The listtype extra is required, because it is unboxed with no fallback.
		listtype = (Integer) getIntent().getExtras().getSerializable("listtype");
		method = getIntent().getStringExtra("method");
		try {
			// SortType is optional: if it is missing, unboxing null throws, the exception is
			// caught here, and SortType stays 0.
			SortType = (Integer) getIntent().getExtras().getSerializable("SortType");
		} catch (Exception e) {
			e.printStackTrace();
		}
		userid = getIntent().getStringExtra("userid");
		info = (UserInfo) getIntent().getExtras().getSerializable("userinfo");
		// Given a userinfo extra, the screen shows that user's photo, hides the return button and
		// takes userid from the object. Otherwise it shows the signed-in user's photo from
		// UO.USERINFO.
		if (info != null) {
			AnsyncShowPicTask ansyncShowPicTask = new AnsyncShowPicTask(info.getHeadPortritURL(), img_loinguser_photo, getTempDir());
			ansyncShowPicTask.execute();
			btn_personlauses.setVisibility(View.GONE);
			userid = info.getUserID() + "";
		} else {
			new AnsyncShowPicTask(UO.USERINFO.getHeadPortritURL(), img_loinguser_photo,
					getTempDir()).execute();
		}

		// Each adapter has its own list and tag string; the user-list tag comes from the "method"
		// extra.
		usersadapter = new MiwAdapter(new UserRelationInitor(this, getTempDir()), listitemusers, method);
		topicsadapter = new MiwAdapter(new UserRelationInitor(this, getTempDir()), listitemtopics, "topics");
		funsadapter = new MiwAdapter(new UserRelationInitor(this, getTempDir()), listitefuns, "funs");
		usertopicsadapter = new MiwAdapter(new UserRelationInitor(this, getTempDir()), listusertopics, "usertopic");
		listView = (ListView) findViewById(R.id.lv_groups);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 添加点击
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

						if (view == footmore) {
							doInBack();
						} else {
							Intent intent;
							// The tapped position indexes the list for the current type. Type 1
							// has no case here, so tapping a topic opens nothing.
							switch (listtype) {
							case 0:
								intent = new Intent(PersonalActivity.this, UserInfoActivity.class);
								intent.putExtra("info", listitemusers.get(position));
								startActivity(intent);
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
								break;
							case 2:
								intent = new Intent(PersonalActivity.this, UserInfoActivity.class);
								intent.putExtra("info", listitefuns.get(position));
								startActivity(intent);
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
								break;
							case 3:
								intent = new Intent(PersonalActivity.this, TopicActivity.class);
								intent.putExtra("Topic", listusertopics.get(position).getTitle());
								startActivity(intent);
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
								break;
							default:
								break;
							}
						}
					}
				});
		// 根据类型设置不同的适配器
		switch (listtype) {
		case 0:
			listView.setAdapter(usersadapter);
			// For type 0, method must be non-null. Types 2 and 3, and type 0 with "attention",
			// read info, so they need the userinfo extra.
			if(method.equals("attention")){
				user_name.setText(info.getTrueName()+"关注的人");
			}
			break;
		case 1:
			listView.setAdapter(topicsadapter);
			break;
		case 2:
			listView.setAdapter(funsadapter);
			user_name.setText(info.getTrueName()+"的粉丝");
			break;
		case 3:
			listView.setAdapter(usertopicsadapter);
			user_name.setText(info.getTrueName()+"关注的话题");
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_personlauses:
			Intent intent = new Intent();
			intent.putExtra("usesrnams", WeiboConstant.weibo_backArrs);
			setResult(-4, intent);
			WeiboConstant.weibo_backArrs = "";
			WeiboConstant.STAT = new HashMap<>();
			finish();
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init looks up views; doInBack then starts loading page 1.
		setContentView(R.layout.weibo_activity_personal);
		init();
		doInBack();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
		}
		return true;

	}
	@Override
	public void showData(Object data) {
		// Only the adapter bound to the list for this type is notified.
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
}
