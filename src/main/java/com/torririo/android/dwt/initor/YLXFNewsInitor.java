/*
 * Renders one news list row: initView inflates the news item layout only when no view is passed,
 * and fillView writes the title, source, intro and add date of a NewsList into it.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.news.ylxf.DateUtils;
import com.torririo.android.dwt.news.ylxf.model.NewsList;

import java.net.URLDecoder;

public class YLXFNewsInitor implements IInitor {
	private Context context;

	public YLXFNewsInitor(Context context){
		this.context=context;
	}
	@Override
	public View initView(View conView, Object data, final String MOTHED,
			final int position) {
		if(conView==null){
			conView= (View) LinearLayout.inflate(context, R.layout.news_item, null);
		}
		return conView;
	}

	@Override
	public View fillView(View conView, Object data, final String MOTHED,
			final int position) {
		NewsList news= (NewsList) data;
		
		TextView title= (TextView) conView.findViewById(R.id.newsTitle);
		// Non-breaking-space entities are removed outright, not turned into spaces.
		title.setText(news.getNewsTitle().replace("&nbsp;", ""));

		TextView source= (TextView) conView.findViewById(R.id.newsSource);
		source.setText(news.getNewsOrigin());

		TextView desc= (TextView) conView.findViewById(R.id.newsDesc);
		// The one-argument decode uses the platform default encoding and turns + into a space,
		// then a few HTML entities are mapped by hand, so a%20&gt;%20b becomes a > b; any other
		// entity stays as written.
		String newsText=URLDecoder.decode(news.getNewsIntro()).replace("&times;", "×").replace("&mdash;", "-").replace("&gt;", ">").replace("&amp;bull;", "●");
		desc.setText(newsText);

		TextView time= (TextView) conView.findViewById(R.id.newsTime);
		time.setText(DateUtils.formatTimeDwt(news.getAddTime(), "yyyy-MM-dd"));
		return conView;
	}
}
