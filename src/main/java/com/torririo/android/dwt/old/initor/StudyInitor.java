/*
 * Binds a ResourceHolder study item to a row: title, speaker, description, upload time and a cover
 * image loaded in the background into the context's temp directory. initView inflates only when no
 * recycled row is given, and the context is cast to BA3, so it must be one.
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
import com.torririo.android.dwt.old.study.model.ResourceHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StudyInitor implements IInitor {
	private Context context;

	public StudyInitor(Context context) {
		this.context = context;
	}

	@Override
	public View initView(View v, Object obj, String className, int pos) {
		if (v == null) {
			v = LinearLayout.inflate(context,
					R.layout.study_listview_resource, null);
		}
		return v;
	}

	@Override
	public View fillView(View v, Object obj, String className, int pos) {
		ResourceHolder resitem = (ResourceHolder) obj;
		ImageView icon = (ImageView) v.findViewById(R.id.res_icon);

		((TextView) v.findViewById(R.id.res_title)).setText(resitem.getTitle());
		((TextView) v.findViewById(R.id.res_speaker)).setText("主讲:"
				+ resitem.getSpeaker());

		((TextView) v.findViewById(R.id.res_discription)).setText(resitem
				.getDisc());

		// The cover path is always appended to the fixed lessons host, even if it is already a
		// full URL.
		String coverUrl = "http://lessons.example/" + resitem.getCover();
		TextView uploadTime = (TextView) v.findViewById(R.id.res_uploadtime);
		// If formatting throws, the exception is printed and the time text is left as it was,
		// possibly from a recycled row.
		try {
			SimpleDateFormat df = new SimpleDateFormat("MM月dd日 hh:mm");
			// upload time is in seconds
			uploadTime.setText(df.format(new Date(resitem.getUploadTime()* 1000L)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after the text is set, so the row shows its text while the cover loads.
		AnsyncShowPicTask task = new AnsyncShowPicTask(coverUrl, icon, ((BA3)context).getTempDir());
		task.execute();
		return v;
	}
}
