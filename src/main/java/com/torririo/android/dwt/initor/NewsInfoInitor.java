/*
 * Binds a NewsInfo item to a news_item list row. initView inflates the layout only when no
 * recycled view is given, and fillView then writes the title, class name, description and publish
 * date into it.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.xml.model.NewsInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsInfoInitor implements IInitor {
	
	private Context context ;
	
	public NewsInfoInitor(Context ctx){
		this.context=ctx;
	}
	
	@Override
	public View initView(View convertView, Object data, String method, int position) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.news_item, null);
		}
		return convertView;
	}

	@Override
	public View fillView(View convertView, Object data, String MOTHED, int position) {
		NewsInfo news = (NewsInfo) data;
		
		TextView newsTitle = (TextView) convertView.findViewById(R.id.newsTitle);
		newsTitle.setText(news.getNewsTitle());
		
		TextView newsSource = (TextView) convertView.findViewById(R.id.newsSource);
		// The source field shows the item's class name.
		newsSource.setText(news.getClassName());

		TextView newsDesc = (TextView) convertView.findViewById(R.id.newsDesc);
		newsDesc.setText(news.getNewsDesc());

		TextView newsTime = (TextView) convertView.findViewById(R.id.newsTime);
		// A new formatter is built on each fill because SimpleDateFormat is not thread-safe.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // getPublishTime is taken as milliseconds since the epoch. A value of 86400000 formats as
        // 1970-01-02 in UTC, and the output follows the device's default time zone.
        Date date=new Date(news.getPublishTime());
        newsTime.setText(sdf.format(date));

		return convertView;
	}

}
