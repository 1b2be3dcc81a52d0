/*
 * Tab screen with three bottom tabs. Each tab launches NewsTabsActivity with its own category id
 * and title. Four arrays indexed by tab position supply the id, the target class, the label and
 * the icon. All four must stay the same length, since onCreate loops over names.length and reads
 * the same index from each.
 */
package com.torririo.android.dwt.old.life;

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
 * 生活界面,底部有三个菜单,分别为用工信息，生活常识及轻松一刻
 *
 */
public class LifeActivity extends TabActivity {
	/**
	 * Sent to each tab's activity as the "class" extra, one id per tab in the same order as names.
	 */
	private int[] classIds = { 2611,// 用工信息类
			2820,// 生活常识类
			2821// 轻松一刻类
	};

	private Class<?>[] tabs = { NewsTabsActivity.class,// 生活信息管理
			NewsTabsActivity.class,// 生活信息管理
			NewsTabsActivity.class // 生活信息管理
	};

	private String[] names = { "用工信息", "生活常识", "轻松一刻" };

	private int[] icons = {R.drawable.sub_item_ygxx,
			R.drawable.sub_item_shcs,
			R.drawable.sub_item_qsyk };

	/**
	 * 生成选项卡
	 * 
	 * @param index
	 * @return
	 */
	private View createTabButton(int index) {
		// Each tab gets its own inflated button, so the three indicators do not share views.
		View ret = LayoutInflater.from(this).inflate(R.layout.bottom_home_buttons, null);

		TextView tab_label = (TextView) ret.findViewById(R.id.tab_label);
		tab_label.setText(names[index]);

		ImageView tab_icon = (ImageView) ret.findViewById(R.id.tab_icon);
		tab_icon.setImageResource(icons[index]);

		return ret;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_activity_homecontrol);
		TabHost tabHost = getTabHost();
		View btn;
		Intent intent;
		String name;
		for (int i = 0; i < names.length; i++) {
			name = names[i];
			btn = createTabButton(i);
			// For i = 0 the intent carries class 2611 and the title 用工信息.
			intent = new Intent(this, tabs[i]).putExtra("class", classIds[i]).putExtra("title", names[i]);
			// The label text also serves as the tab's tag.
			tabHost.addTab(tabHost.newTabSpec(name).setIndicator(btn).setContent(intent));
		}

	}

}
