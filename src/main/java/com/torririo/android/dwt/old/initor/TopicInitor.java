/*
 * Binds a Topic to a row showing only its title, inflating the row when none is recycled.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.xml.model.Topic;

public class TopicInitor implements IInitor {
	private Context context;

	public TopicInitor(Context context) {
		super();
		this.context = context;
	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		if (v == null) {
			v = LinearLayout.inflate(context, R.layout.weibo_user_note_item,
					null);
		}
		return v;
	}

	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		Topic topic = (Topic) obj;
		TextView tv = (TextView) v.findViewById(R.id.txt_newstitle);
		tv.setText(topic.getTitle());
		// setPadding uses pixels, so the 20 left indent looks smaller on denser screens; it is
		// reapplied on every bind.
		tv.setPadding(20, 0, 0, 0);
		return v;
	}
}
