/*
 * Fills one post row with the author name, the formatted publish time, the content, the source
 * device, the comment and repost counts, and three optional parts: a forwarded-post block, an
 * avatar and an attached picture. initView reuses recycled rows, so every optional part is
 * switched visible or gone, or cleared, on every call; otherwise a row could still show the
 * previous post's data. Image paths that do not start with "http" get the fixed portal host
 * prepended. The context must be a BA3 for the temp image directory and a View.OnClickListener,
 * because it receives clicks on the avatar and on the picture.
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
import com.torririo.android.dwt.old.xml.model.Twitter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 将个人的看点信息和adapter绑定，实现listview的数据显示
 * 
 */
public class WeiboInitor implements IInitor {
    private Context context;

    /**
     * 
     * @param context
     *            上下文
     */
    public WeiboInitor(Context context) {
        this.context = context;
    }

    /**
     * 填充每个子项的内容
     * 
     * @param view
     *            子项的父view
     * @param obj
     *            数据原
     * @param param
     *            附加参数
     */
    @Override
    public View fillView(View view, Object obj, String param, int resboolean) {
        // 获取控件
        Twitter twitter = (Twitter) obj;
        // Each widget is looked up again on every call, because no holder is cached on the view.
        TextView txt_wb_item_uname = (TextView) view.findViewById(R.id.txt_wb_item_uname);
        TextView txt_wb_item_time = (TextView) view.findViewById(R.id.txt_wb_item_time);
        TextView txt_wb_item_content = (TextView) view.findViewById(R.id.txt_wb_item_content);
        LinearLayout lyt_wb_item_sublayout = (LinearLayout) view.findViewById(R.id.lyt_wb_item_sublayout);
        TextView txt_wb_item_subcontent = (TextView) view.findViewById(R.id.txt_wb_item_subcontent);
        TextView txt_wb_item_from = (TextView) view.findViewById(R.id.txt_wb_item_from);
        TextView txt_wb_item_redirect = (TextView) view.findViewById(R.id.txt_wb_item_redirect);
        TextView txt_wb_item_comment = (TextView) view.findViewById(R.id.txt_wb_item_comment);
        ImageView img_wb_item_head = (ImageView) view.findViewById(R.id.img_wb_item_head);// 头像
        ImageView img_wb_item_content_pic = (ImageView) view.findViewById(R.id.img_wb_item_content_pic);// 微博上传的图片
        ImageView img_wb_item_content_subpic = (ImageView) view.findViewById(R.id.img_wb_item_content_subpic);// 原微博
        // 时间转化
        SimpleDateFormat fmt = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(twitter.getPublishTime());
        // 填充值
        txt_wb_item_uname.setText(twitter.getTrueName());
        txt_wb_item_time.setText(fmt.format(date));
        txt_wb_item_content.setText(twitter.getContent());
        txt_wb_item_from.setText("来自：" + twitter.getEquipment());
        txt_wb_item_comment.setText(twitter.getCommentCount() + "");
        txt_wb_item_redirect.setText(twitter.getRepeatCount() + "");
        // Only an OPType of "1" shows the forwarded block. In that case getPreTwitter must return
        // a post, since its name and content are read without a null check.
        if ("1".equals(twitter.getOPType())) {
            lyt_wb_item_sublayout.setVisibility(View.VISIBLE);
            txt_wb_item_subcontent.setText(twitter.getPreTwitter().getTrueName() + ":"
                    + twitter.getPreTwitter().getContent().trim());
            // 若存在图片,显示图片
            if (!"".equals(twitter.getPreTwitter().getImgUrl()) && twitter.getPreTwitter().getImgUrl() != null
                    && twitter.getPreTwitter().getImgUrl().startsWith("http")) {
                // This image is tagged with the whole post object, while the avatar and the
                // picture are tagged with their URL strings.
                img_wb_item_content_subpic.setVisibility(View.VISIBLE);
                img_wb_item_content_subpic.setTag(obj);
                // Unlike the avatar and the main picture, a forwarded image is shown only for
                // absolute http URLs. A relative path hides it.
                new AnsyncShowPicTask(twitter.getPreTwitter().getImgUrl(), img_wb_item_content_subpic,
                        ((BA3) context).getTempDir()).execute();
            } else {
                img_wb_item_content_subpic.setVisibility(View.GONE);
            }
        } else {
            lyt_wb_item_sublayout.setVisibility(View.GONE);
        }
        // 如果头像URL不为空，则加载网络图片头像
        if (!"".equals(twitter.getHeadPortritURL()) && twitter.getHeadPortritURL() != null) {
            // 拼接路径
            String headPath;
            // A relative path such as "/upload/a.jpg" becomes the portal host followed by
            // "/upload/a.jpg". An absolute URL is used unchanged.
            if (twitter.getHeadPortritURL().startsWith("http")) {
                headPath = twitter.getHeadPortritURL();
            } else {
                headPath = "http://portal.example" + twitter.getHeadPortritURL();
            }
            new AnsyncShowPicTask(headPath, img_wb_item_head, ((BA3) context).getTempDir()).execute();
            // The tag keeps the resolved URL on the view, so the context's click handler can read
            // which image was tapped.
            img_wb_item_head.setTag(headPath);
            img_wb_item_head.setOnClickListener((View.OnClickListener) context);
        } else {
            // The image, the tag and the listener are all cleared, so a recycled row does not keep
            // the previous author's avatar or stay clickable.
            img_wb_item_head.setImageDrawable(null);
            img_wb_item_head.setTag(null);
            img_wb_item_head.setOnClickListener(null);
        }
        // 加载微博图片,若存在图片
        if (!"".equals(twitter.getImgUrl()) && twitter.getImgUrl() != null) {
            // Visibility is set back to visible because an earlier post may have hidden this view
            // in the same recycled row.
            img_wb_item_content_pic.setVisibility(View.VISIBLE);
            String picPath;
            if (twitter.getImgUrl().startsWith("http")) {
                picPath = twitter.getImgUrl();
            } else {
                picPath = "http://portal.example" + twitter.getImgUrl();
            }
            new AnsyncShowPicTask(picPath, img_wb_item_content_pic, ((BA3) context).getTempDir()).execute();
            img_wb_item_content_pic.setTag(picPath);
            img_wb_item_content_pic.setOnClickListener((View.OnClickListener) context);
        } else {
            img_wb_item_content_pic.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 初始化子项的父view
     * 
     * @param view
     *            子项的父view
     * @param obj
     *            数据原
     * @param param
     *            附加参数
     */
    @Override
    public View initView(View view, Object obj, String param, int res) {
        // The layout is inflated only for a new row. Otherwise the passed view is returned for
        // fillView to overwrite.
        if (view == null) {
            view = LinearLayout.inflate(context, R.layout.weibo_content_showweibo, null);
        }
        return view;
    }

}
