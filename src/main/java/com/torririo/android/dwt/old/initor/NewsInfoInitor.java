/*
 * Binds a NewsInfo to a news row: initView inflates the row only when no recycled view is given,
 * and fillView writes title, class name, description and publish date into it.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.xml.model.NewsInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsInfoInitor implements IInitor {
	private Context context;

	public NewsInfoInitor(Context context) {
		this.context = context;
	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		if (v == null) {
			v = LinearLayout.inflate(context, R.layout.news_item, null);
		}
		return v;
	}

	/**
	 * getPublishTime() is read as epoch milliseconds; 0 formats as 1970-01-01 in UTC-based zones,
	 * shown in the device's time zone.
	 */
	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		// Every field is overwritten, so recycled rows carry nothing over.
		NewsInfo nws = (NewsInfo) obj;
		((TextView) v.findViewById(R.id.newsTitle)).setText(nws.getNewsTitle());
		((TextView) v.findViewById(R.id.newsSource)).setText(nws.getClassName());
		((TextView) v.findViewById(R.id.newsDesc)).setText(nws.getNewsDesc());
		((TextView) v.findViewById(R.id.newsTime)).setText(new SimpleDateFormat(
				"yyyy-MM-dd").format(new Date(nws.getPublishTime())));
		return v;
	}
}
