/*
 * Fills a news row with the title, source, intro and date from a NewsList, cleaning some HTML
 * entities out of the text. initView inflates news_item only when no recycled view is offered.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.news.ylxf.DateUtils;
import com.torririo.android.dwt.old.news.ylxf.model.NewsList;

import java.net.URLDecoder;

/**
 * 将新闻和adapter绑定，实现listview的数据显示
 * 
 */
public class YLXFNewsInitor implements IInitor {
    private Context context;

    /**
     * 
     * @param context
     */
    public YLXFNewsInitor(Context context) {
        this.context = context;
    }

    /**
     * 填充每个子项的内容
     * 
     * @param view
     *            子项的view
     * @param obj
     *            数据原
     * @param param
     *            附加参数
     */
    @Override
    public View fillView(View view, Object obj, String param, int resboolean) {
        NewsList news = (NewsList) obj;
        // 获取控件
        TextView newsTitle = (TextView) view.findViewById(R.id.newsTitle);// 标题
        TextView newsSource = (TextView) view.findViewById(R.id.newsSource);// 来源
        TextView newsDesc = (TextView) view.findViewById(R.id.newsDesc);// 简述
        TextView newsTime = (TextView) view.findViewById(R.id.newsTime);// 时间
        // The non-breaking-space entity is removed outright, not turned into a space.
        newsTitle.setText(news.getNewsTitle().replace("&nbsp;", ""));
        newsSource.setText(news.getNewsOrigin());
        // The intro is URL-decoded first, which also turns each "+" into a space, and only then
        // are four entities mapped to plain characters. For example "a&gt;b" becomes "a>b" and
        // "&amp;bull;" becomes a bullet sign.
        newsDesc.setText(URLDecoder.decode(news.getNewsIntro()).replace("&times;", "×").replace("&mdash;", "-")
                .replace("&gt;", ">").replace("&amp;bull;", "●"));
        // The add time is passed to DateUtils with a year-month-day pattern, so a row shows a date
        // like 2020-05-01 and no time of day.
        newsTime.setText(DateUtils.formatTimeDwt(news.getAddTime(), "yyyy-MM-dd"));
        return view;
    }

    /**
     * 初始化子项的view
     * 
     * @param view
     *            子项的view
     * @param obj
     *            数据原
     * @param param
     *            附加参数
     */
    @Override
    public View initView(View view, Object obj, String param, int res) {
        if (view == null) {
            // A recycled row is returned untouched, and fillView overwrites every field.
            view = LinearLayout.inflate(context, R.layout.news_item, null);
        }
        return view;
    }

}
