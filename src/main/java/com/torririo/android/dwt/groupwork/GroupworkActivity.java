/*
 * Builds a five-tab screen with no title bar, and every tab hosts NewsTabsActivity. The arrays
 * classIds, tabs, names and icons are read by the same index, and names.length sets the tab count.
 * Each Intent carries only the "class" and "title" extras. Unlike the education screen, it sends
 * no "ex" extra, so the hosted activity receives none.
 */
package com.torririo.android.dwt.groupwork;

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
 * 组工业务模块
 */
public class GroupworkActivity extends TabActivity {

    /**
     * The IDs line up with names by position; for example, 2824 is sent with "党建大家谈".
     */
    private int[] classIds = new int[] {  2822, 2823,2824,2825,2826 };

    private Class<?>[] tabs = new Class[] {  NewsTabsActivity.class ,NewsTabsActivity.class, NewsTabsActivity.class, NewsTabsActivity.class, NewsTabsActivity.class  };
    private String[] names = new String[] { "理论学习", "组工园地","党建大家谈","组工花苑","史海拾贝" };
    private int[] icons = new int[] {R.drawable.sub_item_llxx, R.drawable.sub_item_zgyd, R.drawable.sub_item_djdj, R.drawable.sub_item_zghy, R.drawable.sub_item_shsb };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, since window features cannot be added after the content
		// is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.news_activity_homecontrol);
        TabHost tab = this.getTabHost();
        // Every array must be at least as long as names, or the index goes out of bounds.
        for (int i = 0; i < names.length; i++) {
            View layout = this.createTabButton(i);
            Intent intent = new Intent(this, tabs[i]).putExtra("class", classIds[i]).putExtra("title", names[i]);
            // The tab name is also the TabSpec tag, so names should stay distinct.
            tab.addTab(tab.newTabSpec(names[i]).setIndicator(layout).setContent(intent));
        }
	}
	
	/**
     * 设置 Tab 按钮内容
     */
    private View createTabButton(int id) {
        // The id argument is a tab index into names and icons, not a view id.
        View layout =  LayoutInflater.from(this).inflate(R.layout.bottom_home_buttons, null);
        TextView name = (TextView) layout.findViewById(R.id.tab_label);
        name.setText(names[id]);
        ImageView icon = (ImageView) layout.findViewById(R.id.tab_icon);
        icon.setImageResource(icons[id]);
        return layout;
    }

}
