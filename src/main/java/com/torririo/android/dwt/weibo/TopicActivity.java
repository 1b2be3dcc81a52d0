/*
 * Lists topics handed in through the starting Intent and, when one is tapped, opens
 * WeiboTabsActivity with that topic's title. The list arrives ready-made under the extra "topic",
 * so getData fetches nothing and showData only notifies the adapter.
 */
package com.torririo.android.dwt.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.initor.TopicInitor;
import com.torririo.android.dwt.xml.model.Topic;

import java.util.ArrayList;
import java.util.List;

//话题列表
public class TopicActivity extends BA3 implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	private TextView weibotitle;
	private IInitor topIInitor;
	private MiwListView listview;
	private List<Topic> topics = new ArrayList<Topic>();
	private String userId="";
	private MiwAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		topIInitor = new TopicInitor(this);
		// The Intent must carry extras with a "topic" list, since getExtras() is dereferenced
		// directly. The adapter is created after this assignment so that it wraps the passed list
		// and not the empty initial one.
		topics = (List<Topic>) getIntent().getExtras().getSerializable(
				"topic");
		weibotitle = (TextView) this.findViewById(R.id.news_title);
		weibotitle.setText("话题");
		Button btn_Back = (Button) this.findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(this);
		listview = (MiwListView) findViewById(R.id.listview_edu);
		System.out.println(topics);
		adapter = new MiwAdapter(topIInitor, topics, "");
		// userId stays the empty string when the extra is absent.
		if (getIntent().getExtras().getString("userId") != null) {
			userId =getIntent().getExtras().getString("userId");
		}
		System.out.println(userId);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
	}

	@Override
	public Object getData(Object... params) {
		return null;
	}

	@Override
	public void showData(Object param) {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		Intent weibo = new Intent(this, WeiboTabsActivity.class);
		// position is used as the index into topics with no offset.
		weibo.putExtra("topic", topics.get(position).getTitle());
		weibo.putExtra("class", 3);
		weibo.putExtra("title", "话题微博");
		startActivity(weibo);

	}

}
