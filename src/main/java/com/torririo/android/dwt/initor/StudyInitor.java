/*
 * Fills study_listview_resource rows from ResourceHolder items. initView inflates the layout when
 * needed. fillView sets the title, the speaker with its "主讲:" prefix, the description and a
 * formatted upload time, then loads a cover image from the courses host in the background. The
 * context must be a BA3.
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
import com.torririo.android.dwt.study.model.ResourceHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我的资源动态填充ListView
 */
public class StudyInitor implements IInitor {
	
	private Context context ;
	
	public  StudyInitor(Context ctx){
		context=ctx;
	}
	
	@Override
	public View initView(View convertView, Object data, String method,
			int position) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.study_listview_resource, null);
		}
		return convertView;
	}


	@Override
	public View fillView(View convertview, Object data, String MOTHED,
			int position) {
		ResourceHolder r = (ResourceHolder) data;
		ImageView img = (ImageView) convertview.findViewById(R.id.res_icon);
		
		TextView title=(TextView) convertview.findViewById(R.id.res_title);
		title.setText(r.getTitle());
		
		TextView speaker=(TextView) convertview.findViewById(R.id.res_speaker);
		speaker.setText("主讲:"+r.getSpeaker());
		
		TextView discription=(TextView) convertview.findViewById(R.id.res_discription);
		discription.setText(r.getDisc());
		
		// The cover is always appended to the courses host, with no check for an existing absolute
		// URL.
		String imageUrl="http://courses.example/"+r.getCover();
		
		TextView uploadtime=(TextView) convertview.findViewById(R.id.res_uploadtime);
		// If formatting fails, the trace is printed and the time view keeps whatever text it had.
		try{
			// "hh" is the 12-hour clock with no AM/PM marker, so 13:05 and 01:05 both show as
			// "01:05".
			SimpleDateFormat sdf=new SimpleDateFormat("MM月dd日 hh:mm");
			// getUploadTime is in seconds and is multiplied by 1000L to get long milliseconds, so
			// 1 becomes 1000 ms.
			String re =sdf.format(new Date(r.getUploadTime()*1000L));
			uploadtime.setText(re);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		new AnsyncShowPicTask(imageUrl,img,((BA3)context).getTempDir()).execute();
		return convertview;
	}

}
