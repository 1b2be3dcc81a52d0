/*
 * Renders one post row in a feed list. initView inflates the post layout only when no reusable
 * view is passed, and fillView casts the data to a Twitter and fills name, time, content, device
 * source and counts, then shows or hides the repost block, avatar and picture. Image URLs go to
 * AnsyncShowPicTask with the context's temp directory, so the context must be a BA3, and where an
 * image gets a click handler it must also be a View.OnClickListener.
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
import com.torririo.android.dwt.xml.model.Twitter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeiboInitor implements IInitor {
	private Context context;

	public WeiboInitor(Context context){
		this.context=context;
	}
	@Override
	public View initView(View conView, Object data, final String MOTHED,
			final int position) {
		// A passed view is reused as is, which is why fillView resets every optional part on both
		// branches.
		if(conView==null){
			conView= (View) LinearLayout.inflate(context, R.layout.weibo_content_showweibo, null);
		}
		return conView;
	}

	@Override
	public View fillView(View conView, Object data, final String MOTHED,
			final int position) {
		Twitter twitter= (Twitter) data;

		TextView txt_wb_item_uname= (TextView) conView.findViewById(R.id.txt_wb_item_uname);
		TextView txt_wb_item_time= (TextView) conView.findViewById(R.id.txt_wb_item_time);
		TextView txt_wb_item_content= (TextView) conView.findViewById(R.id.txt_wb_item_content);
		LinearLayout lyt_wb_item_sublayout=(LinearLayout) conView.findViewById(R.id.lyt_wb_item_sublayout);
		TextView txt_wb_item_subcontent= (TextView) conView.findViewById(R.id.txt_wb_item_subcontent);
		TextView txt_wb_item_from= (TextView) conView.findViewById(R.id.txt_wb_item_from);
		TextView txt_wb_item_redirect= (TextView) conView.findViewById(R.id.txt_wb_item_redirect);
		TextView txt_wb_item_comment= (TextView) conView.findViewById(R.id.txt_wb_item_comment);
	
		ImageView img_wb_item_head = (ImageView) conView.findViewById(R.id.img_wb_item_head);
		ImageView img_wb_item_content_pic= (ImageView) conView.findViewById(R.id.img_wb_item_content_pic);
		ImageView img_wb_item_content_subpic= (ImageView) conView.findViewById(R.id.img_wb_item_content_subpic);
		
		// Month-day and hour-minute only, with no year, e.g. 03-05 14:30.
		SimpleDateFormat formatter= new SimpleDateFormat("MM-dd HH:mm");
		Date curDate =   new   Date(twitter.getPublishTime());
		
		txt_wb_item_uname.setText(twitter.getTrueName());
		txt_wb_item_time.setText(formatter.format(curDate));
		txt_wb_item_content.setText(twitter.getContent());
		txt_wb_item_from.setText("来自："+twitter.getEquipment());
		// Joining with an empty string turns the count into text, so setText never reads a number
		// as a resource id.
		txt_wb_item_comment.setText(""+twitter.getCommentCount());
		txt_wb_item_redirect.setText(""+twitter.getRepeatCount());
		// OPType "1" marks a repost: show the original post underneath
		if("1".equals(twitter.getOPType())){
			lyt_wb_item_sublayout.setVisibility(View.VISIBLE);
			// getPreTwitter() and its name and content must be non-null for reposts; the original
			// content is trimmed before display.
			txt_wb_item_subcontent.setText(twitter.getPreTwitter().getTrueName()+":"+twitter.getPreTwitter().getContent().trim());
			// Null and empty URLs are rejected; the empty check may run first because equals with
			// a null argument returns false. Only URLs starting with http are loaded for the
			// original post's picture.
			if(!"".equals(twitter.getPreTwitter().getImgUrl()) && twitter.getPreTwitter().getImgUrl()!=null && twitter.getPreTwitter().getImgUrl().startsWith("http")){
				img_wb_item_content_subpic.setVisibility(View.VISIBLE);
				img_wb_item_content_subpic.setTag(data);
				new AnsyncShowPicTask(twitter.getPreTwitter().getImgUrl(), img_wb_item_content_subpic, ((BA3)context).getTempDir()) .execute();
			}else{
				img_wb_item_content_subpic.setVisibility(View.GONE);
			}		
		}else{
			// Hidden for non-reposts so a reused view does not keep the previous row's original
			// post.
			lyt_wb_item_sublayout.setVisibility(View.GONE);
		}
		if(!"".equals(twitter.getHeadPortritURL()) && twitter.getHeadPortritURL()!=null){
			String mUrl="";
			if(twitter.getHeadPortritURL().startsWith("http")){
				mUrl=twitter.getHeadPortritURL();
			}else{
				// Any avatar path not starting with http is appended to a fixed portal host
				// prefix.
				mUrl="http://portal.example"+twitter.getHeadPortritURL();
			}
			
			new AnsyncShowPicTask(mUrl, img_wb_item_head, ((BA3)context).getTempDir()).execute();
			img_wb_item_head.setTag(mUrl);
			img_wb_item_head.setOnClickListener((View.OnClickListener) context);
		}else{
			// Without an avatar URL the image, tag and click handler are all cleared, so a reused
			// row cannot show or act on an earlier user's avatar.
			img_wb_item_head.setImageDrawable(null);
			img_wb_item_head.setTag(null);
			img_wb_item_head.setOnClickListener(null);
		}
		if(!"".equals(twitter.getImgUrl()) && twitter.getImgUrl()!=null ){
			img_wb_item_content_pic.setVisibility(View.VISIBLE);
			String mUrl="";
			if(twitter.getImgUrl().startsWith("http")){
				mUrl=twitter.getImgUrl();
			}else{
				mUrl="http://portal.example"+twitter.getImgUrl();
			}
			new AnsyncShowPicTask(mUrl, img_wb_item_content_pic, ((BA3)context).getTempDir()).execute();
			img_wb_item_content_pic.setTag(mUrl);
			img_wb_item_content_pic.setOnClickListener((View.OnClickListener) context);
		}else{
			// Hidden when there is no picture, which also undoes a VISIBLE set for an earlier row
			// on a reused view.
			img_wb_item_content_pic.setVisibility(View.GONE);
		}

		return conView;
	}
}
