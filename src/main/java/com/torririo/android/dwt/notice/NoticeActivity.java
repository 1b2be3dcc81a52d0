/*
 * Shows the notice page as a tab host with a single tab that embeds NewsTabsActivity, passing it a
 * class id and title through intent extras. onCreate hides the window title and the layout's top
 * navigation bar, builds one tab per entry of the parallel arrays, sets the heading text and wires
 * the back button to finish the activity.
 */
package com.torririo.android.dwt.notice;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.news.NewsTabsActivity;

/**
 * 通知公告首页<br>
 *
 */
public class NoticeActivity extends TabActivity {
    /**
     * classIds, tabs and names are parallel arrays read at the same index; the loop runs over
     * names.length, so the other two must be at least as long.
     */
    private int[] classIds = new int[] { 2612 };
    private Class<?>[] tabs = new Class<?>[] { NewsTabsActivity.class };
    private String[] names = new String[] { "通知公告" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.news_activity_homecontrol);
        // 隐藏顶部导航条
        LinearLayout ll_top_nav = (LinearLayout) findViewById(R.id.ll_top_nav);
        ll_top_nav.setVisibility(View.GONE);

        TabHost tabHost = getTabHost();

        // Each tab's indicator is an inflated button view labelled with names[i], and its content
        // is an intent for tabs[i] carrying the class and title extras.
        for (int i = 0; i < names.length; i++) {
            // 按钮
            View view = createTabButton(i);

            // 内容
            Intent intent = new Intent(this, tabs[i])
                    .putExtra("class", classIds[i]).putExtra("title", names[i]);
            // 创建面板
            TabSpec spec = tabHost.newTabSpec(names[i])
                    .setIndicator(view)
                    .setContent(intent);
            tabHost.addTab(spec);
        }

        TextView news_title = (TextView) findViewById(R.id.news_title);
        news_title.setText("通知公告");

        Button btn_Back = (Button) findViewById(R.id.btn_Back);
        btn_Back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeActivity.this.finish();
            }
        });
    }

    private View createTabButton(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.top_home_buttons, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_label);
        tv.setText(names[i]);
        return view;
    }
}
