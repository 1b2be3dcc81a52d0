/*
 * Lists study resources from a remote JSON service in a paged, pull-to-refresh list with a keyword
 * search, and opens StudyDetailActivity for a tapped row. getData builds the request from the
 * search box and the inherited page counter, parses the StudyResponse and fills the list field
 * itself, returning null. showData then only refreshes the adapter and ends the refresh animation.
 * Loads are started through doInBack by the search button, by pull-to-refresh and by any resume
 * while the list is empty.
 */
package com.torririo.android.dwt.old.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.NetU;
import cn.zaltaren.android.base.utils.XmlU;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.initor.StudyInitor;
import com.torririo.android.dwt.old.study.model.ResourceHolder;
import com.torririo.android.dwt.old.study.model.StudyResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class StudyGDActivity extends BA3 implements View.OnClickListener {

	private int pageSize = 10;

	private IInitor initor = new StudyInitor(this);
	/**
	 * Backs resAdapter: getData changes this list in place and showData notifies the adapter, so
	 * both must keep using this one instance.
	 */
	List<ResourceHolder> list = new ArrayList<ResourceHolder>();

	private MiwAdapter resAdapter;

	private MiwListView lvResource;

	private Button btSearch;
	private EditText edKey;

	@Override
	public Object getData(Object... params) {
		Map<String, String> map = new HashMap<String, String>();

		map.put("method", "wlkt.resource.list");

		String key = edKey.getText().toString();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Fixed at GMT+8 so the timestamp does not depend on the device's time zone.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));

		map.put("timestamp", sdf.format(new Date()));
		map.put("v", "1.0");
		map.put("key", key);
		map.put("ids", "6,157,159,160,235,244,246,247,253");
		// page comes from the base class; the search button and pull-to-refresh set it to 1 before
		// loading.
		map.put("pageNo", page + "");
		map.put("pageSize", "10");

		StudyResponse resp = (StudyResponse) XmlU.parseJSON(
				NetU.getResponse("http://study.example/app/android.action", map), StudyResponse.class);

		// A fresh first page replaces earlier rows and re-enables paging; a null response leaves
		// both list and noMore untouched.
		if (null != resp && page == 1) {
			list.clear();
			noMore = false;
		}
		if (null != resp && resp.getDetails().size() > 0) {
			list.addAll(resp.getDetails());
			// A short page marks the end: with pageSize 10, a page of 7 rows sets noMore, while 10
			// rows leave it false so another page may be requested.
			if (resp.getDetails().size() < pageSize) {
				noMore = true;
			}
		}

		return null;
	}

	private MiwListView.OnRefreshListener refreshListener = new MiwListView.OnRefreshListener() {
		@Override
		public void onRefresh() {
			page = 1;
			doInBack();
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_main);
		((Button) findViewById(R.id.btn_Back)).setOnClickListener(this);

		edKey = (EditText) findViewById(R.id.edit_search);
		edKey.setHint("请输入条件");

		btSearch = (Button) findViewById(R.id.btn_search);
		btSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				page = 1;
				doInBack();
			}
		});

		resAdapter = new MiwAdapter(initor, list, "");
		lvResource = (MiwListView) findViewById(R.id.st_lv_main);
		lvResource.setAdapter(resAdapter);
		lvResource.setonRefreshListener(refreshListener);
		lvResource.setOnScrollListener(new MorePageLisenter(this));
		lvResource.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(StudyGDActivity.this,
						StudyDetailActivity.class);
				// position indexes list directly, which is the adapter's data, and the row's
				// ResourceHolder goes to the detail screen as extra "rh".
				intent.putExtra("rh", list.get(position));
				intent.putExtra("name", "专题学习");
				startActivity(intent);
			}
		});

		Button btn = (Button) findViewById(R.id.btn_title);
		btn.setText("官渡课件");

		findViewById(R.id.include_buttons).setVisibility(View.GONE);

		PubData.CLA.add(this);

	}

	@Override
	protected void onResume() {
		super.onResume();

		if (list.size() == 0) {
			doInBack();
		}
	}

	@Override
	public void showData(Object obj) {
		resAdapter.notifyDataSetChanged();

		// The refresh header is closed only after a first-page load, the case that pull-to-refresh
		// and search start.
		if (page == 1) {
			lvResource.onRefreshComplete();
		}
	}

}
