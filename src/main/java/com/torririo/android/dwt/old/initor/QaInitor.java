/*
 * Binds an AskInfo question to a row using a view holder: initView inflates a new row and caches
 * its child views in a QAQuestionHolder tag, and fillView reads that tag instead of searching
 * again. fillView therefore needs a view first produced by initView, or the tag cast fails.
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
import com.torririo.android.dwt.old.study.model.AskInfo;

public class QaInitor implements IInitor {
	private Context context;

	/**
	 * Caches the row's child views so each bind skips repeated findViewById lookups.
	 */
	class QAQuestionHolder {
		public ImageView logo;
		public TextView title, name, status;
	}

	public QaInitor(Context context) {
		this.context = context;
	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		// The holder is created only with a new row; recycled rows already carry theirs.
		if (v == null) {
			v = LinearLayout.inflate(context, R.layout.qa_question_item, null);
			QAQuestionHolder holder = new QAQuestionHolder();
			holder.logo = (ImageView) v.findViewById(R.id.iv_qaquestionlogo);
			holder.status = (TextView) v.findViewById(R.id.tv_qaquestionstatus);
			holder.name = (TextView) v.findViewById(R.id.tv_qaquestionname);
			holder.title = (TextView) v.findViewById(R.id.tv_qaquestiontitle);
			v.setTag(holder);
		}
		return v;
	}

	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		AskInfo xgi = (AskInfo) obj;
		QAQuestionHolder holder = (QAQuestionHolder) v.getTag();
		holder.name.setText(xgi.getTrueName());
		holder.title.setText(xgi.getTitle());
		// Only 1 counts as resolved; 0 or any other value shows the unresolved label.
		holder.status.setText(xgi.getIsClose() == 1 ? "已解决" : "未解决");
		// The head URL is loaded as given, with no host prefix added.
		AnsyncShowPicTask task = new AnsyncShowPicTask(xgi.getHeadPortritURL(),
				holder.logo, ((BA3) context).getTempDir());
		task.execute();
		return v;
	}

}
