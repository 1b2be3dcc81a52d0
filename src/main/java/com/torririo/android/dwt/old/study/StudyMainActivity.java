/*
 * Shows a paged, searchable list of study resources, filtered by categories the user checks in a
 * tree inside a popup. The category tree is fetched on a worker thread in addCategory, built into
 * Node objects by parseResource and resToNode, and handed to the popup's list on the UI thread.
 * The checked category ids are kept as a comma-separated string in shared preferences, written
 * when the popup closes and read by getData for each request. getData returns the parsed
 * StudyResponse and showData merges it into the list, so search, pull-to-refresh, resume and a
 * changed selection all load through these two methods.
 */
package com.torririo.android.dwt.old.study;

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

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.initor.StudyInitor;
import com.torririo.android.dwt.old.study.adapter.TreeAdapter;
import com.torririo.android.dwt.old.study.model.Node;
import com.torririo.android.dwt.old.study.model.Resource;
import com.torririo.android.dwt.old.study.model.ResourceHolder;
import com.torririo.android.dwt.old.study.model.StudyResponse;
import com.torririo.android.dwt.old.utils.ScreenTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class StudyMainActivity extends BA3 implements View.OnClickListener {

	/**
	 * A page with fewer rows than this tells showData that no more pages follow.
	 */
	private int pageSize = 10;

	private StudyInitor initor = new StudyInitor(this);
	List<ResourceHolder> list = new ArrayList<ResourceHolder>();

	private MiwAdapter resAdapter;

	private MiwListView lvResource;

	private Button btn_search;
	private EditText edKey;
	private int classid;

	@Override
	public Object getData(Object... params) {
		// Written by the popup's dismiss listener and restored into the tree by addCategory.
		String ids = getSharedPreferences("gddj_study_setting_v91", 0)
				.getString("study_selected_category", "");

		String key = edKey.getText().toString();

		Map<String, String> map = new HashMap<String, String>();
		map.put("method", "wlkt.resource.list");

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));

		map.put("timestamp", sdf.format(new Date()));
		map.put("v", "1.0");
		map.put("ids", ids);
		map.put("page", page + "");
		map.put("key", key);
		
		String strJson = NetU.getResponse("http://study.example/app/android.action", map);
		StudyResponse resp = (StudyResponse) XmlU.parseJSON(strJson,
				StudyResponse.class);

		// Returned as is, null included; showData casts it back to StudyResponse and checks for
		// null.
		return resp;
	}

	@Override
	public void onClick(View v) {
		// Only the search button uses this listener, so a click always restarts at the first page.
		page = 1;
		doInBack();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_main);

		// The starting intent must carry extras, since getExtras() is used directly; a "class"
		// value of 3 starts a load further down.
		classid = getIntent().getExtras().getInt("class");

		edKey = (EditText) findViewById(R.id.edit_search);
		edKey.setHint("请输入条件");

		btn_search = (Button) findViewById(R.id.btn_search);
		btn_search.setOnClickListener(this);

		// 类别 -- 文件分类
		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int screenWid = dm.widthPixels;

		View view = getLayoutInflater().inflate(
				R.layout.study_popupwindow_category, null, true);
		// The popup is the screen width minus 100 pixels wide and the screen width tall: on a
		// 1080-pixel-wide screen that is 980 by 1080, the same sizes later passed to
		// ScreenTools.popupWin.
		popWin = new PopupWindow(view, screenWid - 100, screenWid, true);
		// A background is set along with outside touch, so that touching outside can close the
		// popup and run the dismiss listener.
		popWin.setBackgroundDrawable(new BitmapDrawable());
		popWin.setOutsideTouchable(true);

		popWin.setAnimationStyle(R.style.PopupAnimation);

		lvCategory = (ListView) view.findViewById(R.id.st_lv_category);

		final Button button = (Button) this.findViewById(R.id.btn_title);
		button.setText("课件选择");
		ScreenTools.setButtonArrowDown(this, button);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScreenTools.setButtonArrowUp(StudyMainActivity.this, button);
				ScreenTools.popupWin(StudyMainActivity.this, v, popWin,
						screenWid - 100, screenWid);
			}
		});

		popWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenTools.setButtonArrowDown(StudyMainActivity.this, button);
                if (catAdapter == null) { // 分类树还没取到
                    return;
                }
                // This local list shadows the activity's list field, which is why the reload below
                // goes through StudyMainActivity.this.list.
                List<Node> list = catAdapter.getSeletedNodes();

                String ids = "";
                // Each value is joined with a leading comma, which is then stripped: values 3 and
                // 7 give ",3,7" and then "3,7"; with no checked nodes the string stays empty.
                for (int i = 0; i < list.size(); i++) {
                    ids += "," + list.get(i).getValue();
                }

                if (!"".equals(ids)) {
                    ids = ids.substring(1);
                }

                SharedPreferences sp = getSharedPreferences("gddj_study_setting_v91", 0);
                String selectedCategory = sp.getString("study_selected_category", "");

                // Reloads only when the selection changed, so closing the popup without edits
                // sends no request; old rows are cleared first so they are not shown under the new
                // filter.
                if (!selectedCategory.equals(ids)) {
                    sp.edit().putString("study_selected_category", ids).commit();

                    StudyMainActivity.this.list.clear();
                    page = 1;
                    doInBack();
                }

            }
        });

		// The category fetch does network work, so it runs off the UI thread; until it finishes
		// catAdapter is null and the dismiss listener returns early.
		new Thread(new Runnable() {
			@Override
			public void run() {
				addCategory();
			}
		}).start();

		resAdapter = new MiwAdapter(initor, list, "");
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
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(StudyMainActivity.this,
						StudyDetailActivity.class);
				intent.putExtra("rh", (Serializable) list.get(position));
				intent.putExtra("name", "课件联盟");
				startActivity(intent);
			}
		});

		if (classid == 3) {
			if (PubData.CLA != null || PubData.CLA.size() != 0)
				PubData.CLA.clear();
			doInBack();
		}

		PubData.CLA.add(this);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloads on every resume while still on the first page, the first resume after onCreate
		// included.
		if (page == 1) {
			doInBack();
		}
	}

	@Override
	public void showData(Object obj) {
		StudyResponse resp = (StudyResponse) obj;

		// First-page results replace the rows and re-enable paging, and later pages are appended;
		// with pageSize 10, a page of 4 rows sets noMore.
		if (null != resp && page == 1) {
			list.clear();
			noMore = false;
		}
		if (null != resp && resp.getDetails().size() > 0) {
			list.addAll(resp.getDetails());
			if (resp.getDetails().size() < pageSize) {
				noMore = true;
			}
		}
		
		resAdapter.notifyDataSetChanged();

		if (page == 1) {
			lvResource.onRefreshComplete();
		}
	}

	// ==========================================Category
	// Functions===============================================
	private ListView lvCategory;
	PopupWindow popWin;

	TreeAdapter catAdapter;

	final void addCategory() {
		Node root = setCategory();

		// The adapter is built on the worker thread, and the saved selection is applied to the
		// tree before the adapter reaches the ListView, so the popup opens with those nodes
		// checked.
		catAdapter = new TreeAdapter(this, root);
		catAdapter.setCheckBox(true);
		catAdapter.setExpandedCollapsedIcon(R.drawable.arrow_down,
				R.drawable.arrow_right);
		catAdapter.setExpandLevel(2);

		SharedPreferences sp = getSharedPreferences("gddj_study_setting_v91", 0);
		String ids = sp.getString("study_selected_category", "");

		if (!"".equals(ids)) {
			catAdapter.setSelectedNodes(root, ids);
		}

		// 分类树在界面线程上交给列表
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				lvCategory.setAdapter(catAdapter);
			}
		});
	}

	private List<Resource> parseResource(String jsonData) {
		// TypeToken keeps the generic type at run time, so Gson builds Resource elements instead
		// of untyped maps.
		Type listType = new TypeToken<LinkedList<Resource>>() {
		}.getType();

		List<Resource> list = new ArrayList<Resource>();

		LinkedList<Resource> arr = new Gson().fromJson(jsonData, listType);

		// When Gson returns null, the list stays empty and setCategory gets a root with no
		// children.
		if (null != arr) {
			for (Resource res : arr) {
				list.add(res);
			}
		}
		return list;
	}

	/**
	 * Copies the resource tree depth-first under node, linking each child both ways with setParent
	 * and add. A resource whose children list is non-null, even if empty, gets the folder icon;
	 * any other gets the file icon.
	 */
	private Node resToNode(Node node, List<Resource> list) {
		for (Resource res : list) {
			Node child = new Node();
			child.setText(res.getText());
			child.setValue(res.getId());
			child.setParent(node);

			node.add(child);

			if (null != res.getChildren()) {
				child.setIcon(R.drawable.tree_folder);
				resToNode(child, res.getChildren());
			} else {
				child.setIcon(R.drawable.tree_file);
			}
		}

		return node;
	}

	private Node setCategory() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("method", "wlkt.resource.category");

		String strJson = NetU.getResponse("http://study.example/app/android.action", map);
		// A fixed root; the server's top-level categories become its direct children.
		Node root = new Node("网络课堂 - 教学资源", "0");
		root.setIcon(R.drawable.tree_folder);
		List<Resource> list = parseResource(strJson);
		resToNode(root, list);
		return root;
	}

}
