/*
 * Binds a News item to a news row and starts an async load of its picture. initView inflates only
 * for a missing view; fillView fills text and picture. The context is cast to BA3 for the temp
 * directory and to View.OnClickListener for picture taps, so it must be both.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.news.model.News;

public class NewsInitor implements IInitor {
	private Context context;

	public NewsInitor(Context context) {
		this.context = context;
	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		if (v == null) {
			v = LinearLayout.inflate(context, R.layout.news_item, null);
		}
		return v;
	}

	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		// Title drops each "&nbsp;", so "A&nbsp;B" shows "AB"; the description turns "&times;"
		// into "×" and "&mdash;" into "-". Other entities stay as raw text.
		News nws = (News) obj;

		((TextView) v.findViewById(R.id.newsTitle)).setText(nws.getTitle()
				.replace("&nbsp;", ""));
		((TextView) v.findViewById(R.id.newsSource)).setText(nws.getOrig());
		((TextView) v.findViewById(R.id.newsDesc)).setText(nws.getDesc()
				.replace("&times;", "×").replace("&mdash;", "-"));
		((TextView) v.findViewById(R.id.newsTime)).setText(nws.getDate());

		// 显示新闻的图片
		ImageView iv = (ImageView) v.findViewById(R.id.newsImage);
		if (!"".equals(nws.getPics())) {
			iv.setVisibility(View.VISIBLE);
			String addr = "";
			// Relative picture paths get the fixed portal host prepended; full URLs pass through
			// unchanged.
			if (!nws.getPics().startsWith("http")) {
				addr = "http://portal.example" + nws.getPics();
			} else {
				addr = nws.getPics();
			}
			new AnsyncShowPicTask(addr, iv, ((BA3) context).getTempDir())
					.execute();
			// Tagging with the resolved URL lets the shared click handler know which picture was
			// tapped.
			iv.setTag(addr);
			iv.setOnClickListener((View.OnClickListener) context);
		} else {
			// Hiding the picture stops a recycled row from showing a previous item's image.
			iv.setVisibility(View.GONE);
		}
		return v;
	}
}
