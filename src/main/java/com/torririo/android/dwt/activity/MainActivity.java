/*
 * Home screen with five tabs on a TabHost. initTabs builds each tab's indicator and fragment into
 * a TabHolder, and onTabChanged swaps icons, title colours and fragment visibility in one
 * transaction. onCreate also stores the activity in the static instance field and starts a
 * background update check: getData asks XmlClient for update information when the network is up,
 * and showData starts an automatic update if the result calls for one. A second back press within
 * one second kills the process.
 */
package com.torririo.android.dwt.activity;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.android.dwt.base.BaseFragment;
import com.torririo.android.dwt.client.XmlClient;
import com.torririo.android.dwt.home.MessageFragment;
import com.torririo.android.dwt.home.MineFragment;
import com.torririo.android.dwt.home.ServiceFragment;
import com.torririo.android.dwt.home.WorkFragment;
import com.torririo.android.dwt.fragment.team.TeamFragment;
import com.torririo.android.dwt.model.SoftUpdate;
import com.torririo.utils.NetworkUtils;
import com.torririo.utils.UpdateManagerUtil;
import com.torririo.view.widget.MyActionBar;

/*
 * 主界面
 */
public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener,
		MyActionBar.OnOptionsClickListener {

	TabHost tabHost;
	private MyActionBar actionBar;
	private TabHolder tabHolder;
	public static MainActivity instance;

	/**
	 * Initialised at creation time, so a back press in the first second after launch already
	 * counts as the second press.
	 */
	private long lastBackPressTime = System.currentTimeMillis();

	private void initTabs() {
		tabHolder = new TabHolder(this);
		tabHolder.titles = new String[] { "msg", "serve", "work", "team", "guide" };
		tabHolder.unselectedIcons = new int[] { R.drawable.ic_msg_unselect, R.drawable.ic_serve_unselect,
				R.drawable.ic_work, R.drawable.ic_team_unselect, R.drawable.ic_my_unselect };
		tabHolder.selectedIcons = new int[] { R.drawable.ic_msg_select, R.drawable.ic_serve_select, R.drawable.ic_work,
				R.drawable.ic_team_select, R.drawable.ic_my_select };
		tabHolder.titleResIds = new int[] { R.string.tab_msg, R.string.tab_serve, R.string.tab_work, R.string.tab_team,
				R.string.tab_my };
		tabHolder.fragments = new BaseFragment[] { new MessageFragment(), new ServiceFragment(), new WorkFragment(),
				new TeamFragment(), new MineFragment() };

		// The count 5 must match the length of every array filled above.
		for (int i = 0; i < 5; i++) {
			// After recreation, the FragmentManager already holds fragments tagged with the tab
			// titles; reusing them keeps fresh copies from being added a second time.
			if (getFragmentManager().findFragmentByTag(tabHolder.titles[i]) != null)// 重建时用恢复的Fragment
				tabHolder.fragments[i] = (BaseFragment) getFragmentManager().findFragmentByTag(tabHolder.titles[i]);
			View tabView = getLayoutInflater().inflate(R.layout.item_main_tab, null);
			ImageView img = (ImageView) tabView.findViewById(R.id.tab_img_iv);
			TextView txt = (TextView) tabView.findViewById(R.id.tab_str_tv);
			img.setImageResource(tabHolder.unselectedIcons[i]);
			txt.setText(tabHolder.titleResIds[i]);
			tabHolder.iconViews.add(img);
			tabHolder.titleViews.add(txt);
			TabHost.TabSpec spec = tabHost.newTabSpec(tabHolder.titles[i]).setIndicator(tabView).setContent(android.R.id.tabcontent);
			tabHost.addTab(spec);
			// The centre tab, index 2, keeps its label space but hides the label.
			if (i == 2) {
				txt.setVisibility(View.INVISIBLE);
			}
		}
		// Tab 4 is selected while no listener is registered, and the switch to tab 0 is posted.
		// The later change therefore fires onTabChanged after onCreate registers the listener,
		// which adds the first fragment.
		tabHost.setCurrentTab(4);
		tabHost.post(new FirstTabSelector(this));// 随后切换到第一个标签
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
				if (event.getRepeatCount() == 0) {
					// Only the first down event of a press counts. If more than 1000 ms have
					// passed since the last recorded press, the toast is shown and the window
					// restarts; otherwise the process is killed.
					if (System.currentTimeMillis() - lastBackPressTime > 1000) {
						Toast.makeText(getApplicationContext(), "再按一次退出党务通！", Toast.LENGTH_LONG).show();
						lastBackPressTime = System.currentTimeMillis();
						return false;
					} else {
						killProcess();
					}
				}
				break;

			default:
				break;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	private void killProcess() {
		int myPid = android.os.Process.myPid();
		android.os.Process.killProcess(myPid);
	}

	@Override
	public Object getData(Object... params) {
		SoftUpdate softUpdate = null;
		// Without a connection, performUpdate receives code -1 with a message and null is
		// returned, which showData ignores.
		if (!NetworkUtils.isNetConnected(this)) {
			performUpdate(-1, "无网络连接");
		} else {
			// 获取网络软件更新信息
			softUpdate = XmlClient.CheckSoftUpdate(this);
		}
		return softUpdate;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		actionBar = (MyActionBar) findViewById(R.id.action_bar);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();
		initTabs();
		actionBar.setLeftText(R.string.app_name);
		actionBar.setOnOptionsClickListener(this);
		tabHost.setOnTabChangedListener(this);

		instance = this;

		doInBack();
	}

	@Override
	public void onTabChanged(String tabId) {
		actionBar.removeAllOptions();
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		for (int i = 0; i < tabHolder.titles.length; i++) {
			BaseFragment fragment = tabHolder.fragments[i];
			if (tabId.equals(tabHolder.titles[i])) {
				tabHolder.iconViews.get(i).setImageResource(tabHolder.selectedIcons[i]);
				tabHolder.titleViews.get(i).setTextColor(Color.rgb(3, 116, 222));
				// A fragment is added to tabcontent the first time its tab is chosen and is only
				// shown afterwards, so it keeps its state while hidden.
				if (fragment.isAdded()) {
					ft.show(fragment);
				} else {
					ft.add(android.R.id.tabcontent, fragment, tabHolder.titles[i]);
				}
			} else {
				tabHolder.iconViews.get(i).setImageResource(tabHolder.unselectedIcons[i]);
				tabHolder.titleViews.get(i).setTextColor(Color.rgb(119, 119, 119));
				if (fragment.isVisible()) {
					ft.hide(fragment);
				}
			}
		}
		ft.commit();
	}

	@Override
	public void showData(Object data) {
		SoftUpdate softUpdate = (SoftUpdate) data;
		if (softUpdate == null) {
			return;
		}
		// 更新
		if (softUpdate.getIsUpgrade() && !TextUtils.isEmpty(softUpdate.getAppUrl())) {
			UpdateManagerUtil.appUpdateAuto(this, softUpdate.getVersionCode(), softUpdate.getAppUrl());
		}
	}

	@Override
	public void onOptionsClickListener(View view) {

	}
}
