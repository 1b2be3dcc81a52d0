/*
 * Lists the topics passed in through the intent's "topic" extra and opens a topic feed when one is
 * tapped. The list is fixed at creation, so getData fetches nothing and showData only redraws the
 * adapter. Tapping a row starts WeiboTabsActivity with the topic's title, class 3 and a fixed
 * screen title.
 */
package com.torririo.android.dwt.old.weibo;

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
import com.torririo.android.dwt.old.initor.TopicInitor;
import com.torririo.android.dwt.old.xml.model.Topic;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity extends BA3 implements View.OnClickListener ,AdapterView.OnItemClickListener {
	private IInitor topIInitor;
	private MiwAdapter adapter;
	private MiwListView listview;
	private TextView weibotitle;
	private List<Topic> topics=new ArrayList<Topic>();
	private String userId="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edu_layout);
		topIInitor=new TopicInitor(TopicActivity.this);
		// Requires the starting intent to carry extras holding a serializable List<Topic> under
		// "topic"; without extras, getExtras() returns null and this line throws.
		topics=(List<Topic>) getIntent().getExtras().getSerializable("topic");
		weibotitle=(TextView) findViewById(R.id.news_title);
		weibotitle.setText("话题");
		Button btn=(Button) findViewById(R.id.btn_Back);
		btn.setOnClickListener(this);
		listview=(MiwListView) findViewById(R.id.listview_edu);
		System.out.println(topics);
		adapter=new MiwAdapter(topIInitor, topics, "");
		// The "userId" extra is optional; without it userId stays empty.
		if(getIntent().getExtras().getString("userId")!=null){
			userId=getIntent().getExtras().getString("userId");
		}
		System.out.println(userId);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
	
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();

		}

	}

	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=new Intent(TopicActivity.this,WeiboTabsActivity.class);
		intent.putExtra("topic",topics.get(position).getTitle());
		// Passes class 3, which WeiboTabsActivity receives together with the topic title.
		intent.putExtra("class",3);
		intent.putExtra("title","话题微博");
		startActivity(intent);
	}

	@Override
	public Object getData(Object... params) {
		return null;
	}

	@Override
	public void showData(Object data) {
		
		adapter.notifyDataSetChanged();
		
	}


}
