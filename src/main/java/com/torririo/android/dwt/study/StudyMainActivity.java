/*
 * Shows a paged, searchable list of study resources, filtered by categories picked from a checkbox
 * tree inside a popup. onCreate builds that tree from the category response, then wires the search
 * button, pull-to-refresh and popup dismissal so each sets page to 1 and calls doInBack. getData
 * sends the selected category ids and the search key, parses the JSON reply and appends its
 * details to the shared list that resAdapter shows; showData then refreshes the adapter. The
 * selection is kept as a comma-joined id string in shared preferences, written on dismissal and
 * read by both getData and addCategory.
 */
package com.torririo.android.dwt.study;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.PubData;
import com.torririo.android.dwt.R;
import com.torririo.android.dwt.initor.StudyInitor;
import com.torririo.android.dwt.study.adapter.TreeAdapter;
import com.torririo.android.dwt.study.model.Node;
import com.torririo.android.dwt.study.model.Resource;
import com.torririo.android.dwt.study.model.ResourceHolder;
import com.torririo.android.dwt.study.model.StudyResponse;
import com.torririo.android.dwt.utils.ScreenTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 资源库列表
 */
public class StudyMainActivity extends BA3 implements View.OnClickListener {
	private PopupWindow popWin;
	private Button btn_search;
	private EditText edKey;
	private ListView lvCategory;
	private TreeAdapter catAdapter;
	private MiwAdapter resAdapter;
	private MiwListView lvResource;

	private int classid;
	private int pageSize = 10;
	private StudyInitor initor = new StudyInitor(this);
	List<ResourceHolder> list = new ArrayList<ResourceHolder>();

	@Override
	public Object getData(Object... params) {
		// The ids come from preferences rather than from the tree, so a new selection only reaches
		// the request after the dismiss listener has committed it.
		String ids = getSharedPreferences("gddj_study_setting_v91", MODE_PRIVATE).getString("study_selected_category", "");
		String key = edKey.getText().toString();
			HashMap<String, String> data = new HashMap<String, String>();
			data.put("method", "wlkt.resource.list");
			// The timestamp is always formatted in GMT+8 with the pattern yyyy-MM-dd HH:mm:ss,
			// whatever the device time zone is.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
			data.put("timestamp", sdf.format(new Date()));
			data.put("v", "1.0");
			data.put("ids", ids);
			data.put("page", page + "");
			data.put("key", key);
			String res = NetU.getResponse("http://lessons.example/app/android.action", data);
			System.out.println(res);
			StudyResponse response = (StudyResponse) XmlU.parseJSON(res, StudyResponse.class);
			// Only page 1 clears the list and resets noMore, while later pages append. A null
			// response leaves the list untouched.
			if (response != null && page == 1) {
				list.clear();
				noMore = false;
			}
			if (response != null && response.getDetails().size() > 0) {
				list.addAll(response.getDetails());
				// A short page marks the end, so 7 details on page 3 sets noMore. A full page of
				// 10 leaves it false, and an empty page skips this block, so it does not set
				// noMore.
				if (response.getDetails().size() < pageSize) {
					noMore = true;
				}
			}
			// The result travels through the list instead of the return value, and showData
			// ignores its argument.
			return null;
	}

	@Override
	public void showData(Object data) {
		resAdapter.notifyDataSetChanged();
		// The refresh indicator is only closed for page 1 loads, which come from a refresh, a
		// search or a category change.
		if (page == 1) {
			lvResource.onRefreshComplete();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A reload on resume happens only while page is 1, so a list already scrolled into later
		// pages is kept.
		if (page == 1) {
			doInBack();
		}
	}

	String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_main);

		// The launching intent must carry extras. A missing "class" int gives 0.
		classid = getIntent().getExtras().getInt("class");

		edKey = (EditText) findViewById(R.id.edit_search);
		edKey.setHint("请输入条件");
		btn_search = (Button) findViewById(R.id.btn_search);
			btn_search.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int width = dm.widthPixels;

		View view = getLayoutInflater().inflate(R.layout.study_popupwindow_category, null, true);
		// The popup is width - 100 pixels wide and width pixels tall. For example, a 1080 px
		// screen gives 980 x 1080, and the same sizes are passed again when it is shown.
		popWin = new PopupWindow(view, width - 100, width, true);
		popWin.setBackgroundDrawable(new BitmapDrawable());
		popWin.setOutsideTouchable(true);
		popWin.setAnimationStyle(R.style.PopupAnimation);
		lvCategory = (ListView) view.findViewById(R.id.st_lv_category);

		final Button btTitle = (Button) findViewById(R.id.btn_title);
		btTitle.setText("课件选择");
		ScreenTools.setButtonArrowDown(this, btTitle);
		btTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScreenTools.setButtonArrowUp(StudyMainActivity.this, btTitle);
				ScreenTools.popupWin(StudyMainActivity.this, v, popWin, width - 100, width);
			}
		});

		popWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ScreenTools.setButtonArrowDown(StudyMainActivity.this, btTitle);
				// Selected values are joined with a leading comma that is then cut off, so values
				// 3 and 7 give ",3,7" and then "3,7". With no selection the string stays "".
				List<Node> nods = catAdapter.getSeletedNodes();
				String res = "";
				for (int i = 0; i < nods.size(); i++) {
					res += "," + nods.get(i).getValue();
				}
				if (!"".equals(res)) {
					res = res.substring(1);
				}
				SharedPreferences sp = getSharedPreferences("gddj_study_setting_v91", MODE_PRIVATE);
				String oldRes = sp.getString("study_selected_category", "");
				// Only a changed string is saved and reloaded from page 1, so closing the popup
				// without changes sends no request.
				if (!oldRes.equals(res)) {
					sp.edit().putString("study_selected_category", res).commit();
					list.clear();
					page = 1;
					StudyMainActivity.this.doInBack();
				}
			}
		});

		// catAdapter is created inside addCategory, so this call must come before setAdapter.
		addCategory();
		lvCategory.setAdapter(catAdapter);

		// The adapter holds the same list instance that getData fills, so the list is only cleared
		// and appended, never reassigned.
		resAdapter = new MiwAdapter(initor, list, "");

		// 刷新主页面
		lvResource = (MiwListView) findViewById(R.id.st_lv_main);
		lvResource.setAdapter(resAdapter);

		lvResource.setOnScrollListener(new MorePageLisenter(this));
		lvResource.setonRefreshListener(new MiwListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				page = 1;
				doInBack();
			}
		});
		lvResource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(StudyMainActivity.this, StudyDetailActivity.class);
				// The clicked position indexes list directly, and the ResourceHolder is sent as an
				// extra to the detail screen.
				i.putExtra("rh", list.get(position));
				i.putExtra("name", "课件联盟");
				startActivity(i);
			}
		});

		// For class 3, PubData.CLA is emptied and data loads at once. Every instance is then added
		// to CLA below.
		if (classid == 3) {
			if (PubData.CLA != null && PubData.CLA.size() != 0) {
				PubData.CLA.clear();
			}
			doInBack();
		}

		PubData.CLA.add(this);
	}

	private void addCategory() {
		Node root = setCategory();
		catAdapter = new TreeAdapter(this, root);
		catAdapter.setCheckBox(true);
		catAdapter.setExpandedCollapsedIcon(R.drawable.arrow_down, R.drawable.arrow_right);
		catAdapter.setExpandLevel(2);
		// This restores the saved comma-joined selection into the new tree.
		String nodeIds = getSharedPreferences("gddj_study_setting_v91", MODE_PRIVATE).getString("study_selected_category", "");
		if (!"".equals(nodeIds)) {
			catAdapter.setSelectedNodes(root, nodeIds);
		}
	}

	private Node setCategory() {
		HashMap<String, String> catData = new HashMap<String, String>();
		catData.put("method", "wlkt.resource.category");
		String res = NetU.getResponse("http://lessons.example/app/android.action", catData);
		// The root node has the value "0", and the parsed categories hang beneath it.
		Node root = new Node("网络课堂 - 教学资源", 0 + "");
		root.setIcon(R.drawable.tree_folder);
		List<Resource> list = parseResource(res);
		resToNode(root, list);
		return root;
	}

	// Parses the category tree returned by the server as a JSON array
	private List<Resource> parseResource(String json) {
		// The anonymous TypeToken subclass keeps the generic LinkedList<Resource> type, so Gson
		// can build Resource elements.
		Type type = new TypeToken<LinkedList<Resource>>() {
		}.getType();
		List<Resource> list = new ArrayList<Resource>();
		Gson gson = new Gson();
		// Gson returns null for null or empty input, which falls through to an empty list.
		// Malformed JSON throws instead.
		LinkedList<Resource> ll = gson.fromJson(json, type);
		if (ll != null) {
			for (Resource res : ll) {
				list.add(res);
			}
			return list;
		} else {
			return list;
		}
	}

	/**
	 * The tree is built depth-first by recursion. Any resource with a non-null children list, even
	 * an empty one, becomes a folder, and the rest become file leaves.
	 */
	private Node resToNode(Node root, List<Resource> list) {
		for (Resource res : list) {
			Node node = new Node();
			node.setText(res.getText());
			node.setValue(res.getId());
			node.setParent(root);
			root.add(node);
			if (res.getChildren() != null) {
				node.setIcon(R.drawable.tree_folder);
				resToNode(node, res.getChildren());
			} else {
				node.setIcon(R.drawable.tree_file);
			}
		}
		return root;
	}

	@Override
	public void onClick(View v) {
		// A search restarts from page 1, and getData reads the current edKey text as the key.
		page = 1;
		doInBack();
	}
}
