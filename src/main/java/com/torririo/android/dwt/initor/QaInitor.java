/*
 * Binds AskInfo questions to qa_question_item rows using a view holder. initView inflates the
 * layout and stores its four child views in a QAQuestionHolder on the view's tag. fillView reads
 * the holder back to set the name, title and solved status, and starts a background avatar load.
 * The context must be a BA3.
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
import com.torririo.android.dwt.study.model.AskInfo;

/**
 * 学习交流QA
 */

public class QaInitor implements IInitor {

	private Context context;

	public QaInitor(Context context) {
		super();
		this.context = context;
	}

	@Override
	public View initView(View view, Object data, String method, int pos) {
		if (view == null) {
			view = LinearLayout.inflate(context, R.layout.qa_question_item, null);
			// The child views are looked up once per inflated row and cached, so fillView does no
			// findViewById calls.
			QAQuestionHolder holder = new QAQuestionHolder();
			holder.logo = (ImageView) view.findViewById(R.id.iv_qaquestionlogo);
			holder.status = (TextView) view.findViewById(R.id.tv_qaquestionstatus);
			holder.name = (TextView) view.findViewById(R.id.tv_qaquestionname);
			holder.title = (TextView) view.findViewById(R.id.tv_qaquestiontitle);
			view.setTag(holder);
		}
		return view;
	}

	@Override
	public View fillView(View view, Object data, String method, int pos) {
		AskInfo askInfo = (AskInfo) data;
		// This depends on initView having set the holder tag on this view; a view without one
		// would fail here.
		QAQuestionHolder holder = (QAQuestionHolder) view.getTag();
		holder.name.setText(askInfo.getTrueName());
		holder.title.setText(askInfo.getTitle());
		// Only 1 shows "已解决", and any other value shows "未解决".
		holder.status.setText(askInfo.getIsClose() == 1 ? "已解决" : "未解决");
		// The avatar URL is passed as it is, with no host prefix added.
		new AnsyncShowPicTask(askInfo.getHeadPortritURL(), holder.logo, ((BA3) context).getTempDir()).execute();
		return view;
	}

	/**
	 * An inner, non-static class, so every holder keeps a reference to its QaInitor.
	 */
	class QAQuestionHolder {
		ImageView logo;
		TextView name;
		TextView status;
		TextView title;
	}

}
