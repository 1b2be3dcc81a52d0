/*
 * Shows a pull-to-refresh, paged list of news for a category id taken from the launching intent,
 * fetching each page through NewsUtil. getData does not return its page but stores it in listTemp.
 * showData then reads listTemp and merges it into the list that backs the adapter, using page to
 * decide whether to replace or append. Tapping a row opens either the in-app reader or a web page,
 * depending on the item's push flag.
 */
package com.torririo.android.dwt.old.news.ylxf;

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
import cn.zaltaren.android.base.view.MiwListView.OnRefreshListener;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.activity.content.NewsWebContentActivity;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.initor.YLXFNewsInitor;
import com.torririo.android.dwt.old.news.NewsReadActivity;
import com.torririo.android.dwt.old.news.ylxf.model.NewsList;

import java.util.ArrayList;
import java.util.List;

public class NewsylxfTabsActivity extends BA3 implements AdapterView.OnItemClickListener {
    /**
     * The default is overwritten in onCreate by the intent's "class" extra.
     */
    private int classid = 1;
    /**
     * A returned page shorter than this size marks the end of the data.
     */
    private int pageSize = 10;
    /**
     * 0 asks for the first page; 2 asks for items after the OrderBy cursor.
     */
    int getType;
    String OrderBy;
    private String ex = "";
    private String title;
    private MiwAdapter adapter;
    private MiwListView listview;
    private TextView newstitle;
    private IInitor initor = new YLXFNewsInitor(this);
    /**
     * This same instance is handed to the adapter and is only mutated in place, which lets
     * notifyDataSetChanged pick up changes.
     */
    private List<NewsList> list = new ArrayList<NewsList>();
    /**
     * The most recently fetched page, or null when the request failed.
     */
    private List<NewsList> listTemp;

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Going back to page 1 keeps getData out of its continuation branch, so the fetch
            // restarts from the top.
            page = 1;
            getType = 0;
            OrderBy = "";
            doInBack();
        }
    };

    @Override
    public Object getData(Object... param) {
        // The cursor is used only past page 1 with items already loaded. Otherwise the type 0 and
        // empty order set in onCreate or on refresh stay in place.
        if (list != null && list.size() > 0 && page != 1) {
            // 加载更多：从已有列表最后一条的排序值继续获取
            OrderBy = list.get(list.size() - 1).getOrderBy();
            getType = 2;
        }
        listTemp = NewsUtil.getNewsList(classid + "", getType, OrderBy, pageSize);
        // With pageSize 10, a page of 7 items sets noMore. A failed request (null) leaves noMore
        // unchanged.
        if (listTemp != null && listTemp.size() < pageSize) {
            noMore = true;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // A missing "class" extra yields 0.
        classid = bundle.getInt("class");
        ex = bundle.getString("ex");
        ex = ex == null ? "" : ex;
        title = bundle.getString("title");
        getType = 0;
        OrderBy = "";
        // Category 181 gets the notice layout with a visible title bar and a back button that
        // finishes the activity; every other category uses the plain news layout.
        if (classid == 181) {
            // 通知公告页面使用带返回按钮的固定标题栏
            setContentView(R.layout.tzgg_layout);
            findViewById(R.id.top_tzgg).setVisibility(View.VISIBLE);
            newstitle = (TextView) findViewById(R.id.news_title);
            newstitle.setText(title);
            ((Button) findViewById(R.id.btn_Back)).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            setContentView(R.layout.news_layout);
        }
        listview = (MiwListView) findViewById(R.id.listview_news);
        adapter = new MiwAdapter(initor, list, "");
        listview.setAdapter(adapter);
        listview.setonRefreshListener(refreshListener);
        listview.setOnScrollListener(new MorePageLisenter(this));
        listview.setOnItemClickListener(this);
        // Only category 1249 empties the shared PubData.CLA registry and starts loading right
        // away.
        if (classid == 1249) {
            if (PubData.CLA != null || PubData.CLA.size() != 0) {
                PubData.CLA.clear();
            }
            doInBack();
        }
        // Every instance registers itself in the shared registry, whatever its category.
        PubData.CLA.add(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position check keeps a tap on a row past the loaded items from indexing out of
        // range.
        if (list.size() > 0 && position < list.size()) {
            // A push flag of 0 opens the reader with the whole item. A flag of 1 with a link opens
            // that URL in a web view, and any other case does nothing.
            if (list.get(position).getIsPush() == 0) {
                Intent intent = new Intent(this, NewsReadActivity.class);
                intent.putExtra("news", list.get(position));
                intent.putExtra("title", title);
                intent.putExtra("sign", "getYLXFNews");
                startActivity(intent);
            } else if (list.get(position).getIsPush() == 1 && list.get(position).getLinkUrl() != null) {
                Intent intent = new Intent(this, NewsWebContentActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", list.get(position).getLinkUrl());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading only when the list is empty means returning to the screen does not refetch data
        // already shown.
        if (list.size() == 0) {
            doInBack();
        }
    }

    @Override
    public void showData(Object obj) {
        // The refresh indicator is closed only for first-page loads.
        if (page == 1) {
            listview.onRefreshComplete();
        }
        // A null or empty result leaves the current list untouched.
        if (listTemp != null && listTemp.size() > 0) {
            if (page == 1) {
                // Page 1 replaces the whole content; later pages are appended.
                list.clear();
            }
            list.addAll(listTemp);
            adapter.notifyDataSetChanged();
            // Clearing the fetched page means a later showData with no new fetch adds nothing
            // twice.
            listTemp.clear();
        }
    }
}
