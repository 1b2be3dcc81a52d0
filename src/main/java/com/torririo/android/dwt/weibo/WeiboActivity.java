package com.torririo.android.dwt.weibo;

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
import com.torririo.android.dwt.weibo.util.FaceUtil;

/**
 * 底部菜单页面跳转
 */
public class WeiboActivity extends TabActivity {
	
	private int tabTypes[] = new int[] { 3, 2, 1, 0 };

	private Class<?> tabs[] = new Class<?>[] { 
			TabsHomeActivity.class, 	//首页
			TabsMsgActivity.class, 		//消息
			TabsFriendsActivity.class, 		//关注
			TabsPlazaActivity.class 		//广场
	};	
		
	private String names[] = new String[] { "首页", "消息", "关注", "广场" };
	private int icons[] = new int[] {
			R.drawable.sub_item_sy,
			R.drawable.sub_item_xx,
			R.drawable.sub_item_gz,
			R.drawable.sub_item_gc
			};	
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.weibo_homecontrol);
		
		FaceUtil.initUtil(getApplicationContext());
		
		TabHost tabHost =getTabHost();
		for (int i=0; i<names.length;i++){
			View vw =createTabButton(i);
			Intent intent = new Intent(this,tabs[i])
			.putExtra("class",tabTypes[i])
			.putExtra("title",names[i]);
			tabHost.addTab(tabHost.newTabSpec(names[i])
					.setIndicator(vw)
					.setContent(intent));
		}			
	}
		
	private View createTabButton(int i){
		View vw =LayoutInflater.from(this)
				.inflate(R.layout.bottom_home_buttons, null);
		((TextView) vw.findViewById(R.id.tab_label)).setText(names[i]);
		((ImageView) vw.findViewById(R.id.tab_icon)).setImageResource(icons[i]);
		return vw;
	}
}
