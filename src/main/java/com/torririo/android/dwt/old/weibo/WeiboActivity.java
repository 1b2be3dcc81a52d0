package com.torririo.android.dwt.old.weibo;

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
import com.torririo.android.dwt.old.weibo.util.FaceUtil;

public class WeiboActivity extends TabActivity {

	private int[] tabTypes = new int[] { 3, 2, 1, 0 };

	private Class<?>[] tabs = { TabsHomeActivity.class, TabsMsgActivity.class,
			TabsFriendsActivity.class, TabsPlazaActivity.class };

	private String[] names = { "首页", "消息", "关注", "广场" };

	private int[] icons = { R.drawable.sub_item_sy, R.drawable.sub_item_xx,
			R.drawable.sub_item_gz, R.drawable.sub_item_gc };

	private View createTabButton(int position) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.bottom_home_buttons, null);
		((TextView) view.findViewById(R.id.tab_label)).setText(names[position]);
		((ImageView) view.findViewById(R.id.tab_icon))
				.setImageResource(icons[position]);
		return view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.weibo_homecontrol);

		// 初始化表情资源
		FaceUtil.initUtil(getApplicationContext());

		TabHost tabHost = getTabHost();
		for (int i = 0; i < names.length; i++) {
			View view = createTabButton(i);
			Intent intent = new Intent(this, tabs[i])
					.putExtra("class", tabTypes[i])
					.putExtra("title", names[i]);
			tabHost.addTab(tabHost
					.newTabSpec(names[i]).setIndicator(view).setContent(intent));
		}
	}
}
