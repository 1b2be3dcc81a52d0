/*
 * Hosts four bottom tabs. Each tab is a child activity started from an Intent built by index from
 * the parallel arrays below, and every tab receives the group id this screen was opened with. The
 * arrays must stay the same length and in the same order, because tab i takes its activity, label,
 * icon, class id and extras from position i.
 */
package com.torririo.android.dwt.partywork;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.news.NewsTabsActivity;

/**
 * 党代会模块 
 * 包括：党代表 动态 通知文件 私信留言
 * 
 */
public class PartyworkActivity extends TabActivity {
	
	// 每个tab所使用的Activity
	private Class[] tabs={PartyworkTabActivity.class,NewsTabsActivity.class,NewsTabsActivity.class,PartyworkTabActivity.class};
	// 标签名称
	private String[] names={"党代表","动态","通知文件","私信留言"};
	// 背景图
	private int[] icons={R.drawable.sub_item_db,R.drawable.sub_item_dt,R.drawable.sub_item_tzwj,R.drawable.sub_item_sxly};
	//{基层党代表组,动态,通知文件,私信留言}
	private int[] classIds= new int[]{3,2849,2850,0};
	private String[] fExtras={"","","",""};
	private String[] exExtras={"","","",""};

	@Override
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
		// 禁用标题栏 
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.news_activity_homecontrol);
		// The group id chosen in PartyworkGroupActivity. getInt returns 0 if the key is absent.
		int id = getIntent().getExtras().getInt("id");
		final TabHost h= getTabHost(); 
		// 添加tab项
		for(int i=0;i<names.length;i++) {
			View sv = this.createTabButton(i);
			Intent intent = new Intent(this, tabs[i]);
			intent.putExtra("class", this.classIds[i]).putExtra("title",names[i]);
			intent.putExtra("f", this.fExtras[i]).putExtra("ex", this.exExtras[i]);
			intent.putExtra("groupid", id);
			h.addTab(h.newTabSpec(names[i]).setIndicator(sv).setContent(intent));
		}
	}    
	/**
	 * 创建TabButton
	 */
	private View createTabButton(int i) {

		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.bottom_home_buttons, null);

		// 设置文字
		TextView text = (TextView) view.findViewById(R.id.tab_label);
		text.setText(names[i]);

		// 设置图像
		ImageView icon = (ImageView) view.findViewById(R.id.tab_icon);
		icon.setImageResource(icons[i]);

		return view;

	}
	
}
