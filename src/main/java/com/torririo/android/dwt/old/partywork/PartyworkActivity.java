/*
 * Shows four bottom tabs built from the parallel arrays below, all read with the same index. Each
 * tab starts its activity with the extras class, title, f, ex and groupid. Tabs 0 and 3 open
 * PartyworkTabActivity with class 3 (member list) and class 0 (mail list).
 */
package com.torririo.android.dwt.old.partywork;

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
import com.torririo.android.dwt.old.news.NewsTabsActivity;

/**
 * 四个功能标签页
 * 党代表，动态，通知文件，私信留言
 */
public class PartyworkActivity extends TabActivity {
	// value 为接口值
	private int[] classIds = {3,2849,2850,0};
	// value 为搜索关键字
	private String [] fParams = new String [] {"", "","", ""};
	// 扩展字段
	private String [] exParams = new String [] {"", "","", ""};
	// Tab页对应的Activity
	private Class <?>[] tabs={PartyworkTabActivity.class,NewsTabsActivity.class,NewsTabsActivity.class,PartyworkTabActivity.class};
	/**
	 * The loop runs over names.length, so every other array must have at least as many entries.
	 */
	private String [] names = new String [] {"党代表", "动态", "通知文件", "私信留言"};
	private int [] icons={R.drawable.sub_item_db,R.drawable.sub_item_dt,R.drawable.sub_item_tzwj,R.drawable.sub_item_sxly};
	private View createTabButton(int index ){
		View v = LayoutInflater.from(this).inflate(R.layout.bottom_home_buttons, null);
		((TextView)v.findViewById(R.id.tab_label)).setText(names[index]);
		((ImageView)v.findViewById(R.id.tab_icon)).setImageResource(icons[index]);
		return v;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除Activity标题
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_activity_homecontrol);
		// The launching intent must carry extras; a missing "id" reads as 0, and that value goes
		// to every tab as "groupid".
		int groupId=this.getIntent().getExtras().getInt("id");
		final TabHost tabHost=getTabHost();
		View tab = null;
		for(int i=0;i<names.length;i++){
			tab =createTabButton(i);
			Intent intent = new Intent(this, tabs[i]);
			intent.putExtra("class", classIds[i]).putExtra("title", names[i]);
			intent.putExtra("f", fParams[i]).putExtra("ex", exParams[i]);
			intent.putExtra("groupid", groupId);
			tabHost.addTab(tabHost.newTabSpec(names[i]).setIndicator(tab).setContent(intent));
		}
	}

}
