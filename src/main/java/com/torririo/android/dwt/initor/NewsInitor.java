/*
 * Binds a News item to a news_item list row. initView inflates the layout only when no recycled
 * view is given. fillView cleans a few HTML entities out of the title and description, shows the
 * origin and the date string as given, and loads a picture in the background when one is set. The
 * context must be a BA3 and a View.OnClickListener, since fillView casts it to both.
 */
package com.torririo.android.dwt.initor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.news.model.News;

public class NewsInitor implements IInitor {
	
	private Context context ;
	
	public NewsInitor(Context ctx){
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
		News news = (News) data;
		
		TextView newsTitle = (TextView) convertView.findViewById(R.id.newsTitle);
		// Strips "&nbsp;" outright rather than turning it into a space, so "A&nbsp;B" shows as
		// "AB".
		newsTitle.setText(news.getTitle().replace("&nbsp;", ""));
		
		TextView newsSource = (TextView) convertView.findViewById(R.id.newsSource);
		newsSource.setText(news.getOrig());

		TextView newsDesc = (TextView) convertView.findViewById(R.id.newsDesc);
		// Only "&times;" and "&mdash;" are decoded, so any other entity is shown literally.
		newsDesc.setText(news.getDesc().replace("&times;", "×").replace("&mdash;", "-"));

		TextView newsTime = (TextView) convertView.findViewById(R.id.newsTime);
        newsTime.setText(news.getDate());

		ImageView img_newsImage = (ImageView) convertView.findViewById(R.id.newsImage);
		ImageView headPic = null;
		
		// An exactly empty pics string hides the image.
		if ("".equals(news.getPics())) {
			img_newsImage.setVisibility(View.GONE);
		} else {
			img_newsImage.setVisibility(View.VISIBLE);
			headPic = img_newsImage;
			// Relative picture paths get the portal host prefixed, and "http" or "https" URLs are
			// kept as they are.
			String pics = news.getPics().startsWith("http") ? news.getPics() : "http://portal.example" + news.getPics();
			new AnsyncShowPicTask(pics,headPic,((BA3)context).getTempDir()).execute();
			headPic.setTag(pics);
			// The tag holds the resolved URL, and clicks are sent to the context.
			headPic.setOnClickListener((View.OnClickListener) context);
		}

		return convertView;
	}

}
