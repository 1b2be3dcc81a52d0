/*
 * One shared row layout shows a user, a topic, a friend, or a group, chosen by the param string.
 * Each mode casts obj to its type, sets the name text, and hides the avatar or the details button
 * when that mode does not use it. Avatars load asynchronously into the SD path given to the
 * constructor. initView ignores the passed view and always inflates a fresh layout, so visibility
 * changes made by one row never carry over into another.
 */
package com.torririo.android.dwt.old.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.model.TwitterGroup;
import com.torririo.android.dwt.old.xml.model.Topic;
import com.torririo.android.dwt.old.xml.model.UserInfo;

/**
 * 将自定义用户按钮和adapter绑定，实现listview的数据显示
 */
public class WeiboUserInitor implements IInitor {
    private Context context;
    /**
     * The directory where AnsyncShowPicTask stores downloaded avatars, passed to every load made
     * by fillView.
     */
    private String sdpath;

    /**
     * 
     * @param context
     *            上下文
     * @param sdpath
     *            SD卡路径
     */
    public WeiboUserInitor(Context context, String sdpath) {
        this.context = context;
        this.sdpath = sdpath;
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

        // Any exception, such as a failed cast when obj does not match the mode, is only printed.
        // The row is still returned, possibly half filled.
        try {
            // 获取控件
            ImageView img_user_head_temp = (ImageView) view.findViewById(R.id.img_user_head_temp);
            TextView txt_show_name = (TextView) view.findViewById(R.id.txt_show_name);
            Button btn_details = (Button) view.findViewById(R.id.btn_details);
            // 填充值
            if ("user".equals(param)) {
                UserInfo user = (UserInfo) obj;
                txt_show_name.setText(user.getTrueName());
                new AnsyncShowPicTask(user.getHeadPortritURL(), img_user_head_temp, sdpath).execute();
            }
            if ("topic".equals(param)) {
                Topic topic = (Topic) obj;
                txt_show_name.setText(topic.getTitle());
                img_user_head_temp.setVisibility(View.GONE);
            }
            // "friends" is the same as "user" except that the details button is hidden.
            if ("friends".equals(param)) {
                UserInfo user = (UserInfo) obj;
                txt_show_name.setText(user.getTrueName());
                new AnsyncShowPicTask(user.getHeadPortritURL(), img_user_head_temp, sdpath).execute();
                btn_details.setVisibility(View.GONE);
            }

            // Groups show only the name, with no avatar and no button.
            if ("groups".equals(param)) {
                TwitterGroup tgroup = (TwitterGroup) obj;
                txt_show_name.setText(tgroup.getGroupName());
                img_user_head_temp.setVisibility(View.GONE);
                btn_details.setVisibility(View.GONE);
            }

            // Like "groups", but the name is drawn in the index_bj colour. Any param outside these
            // five values leaves the fresh layout unfilled.
            if ("whiteGroups".equals(param)) {
                TwitterGroup tgroup = (TwitterGroup) obj;
                txt_show_name.setText(tgroup.getGroupName());
                txt_show_name.setTextColor(view.getResources().getColor(R.color.index_bj));// 设置字体颜色
                img_user_head_temp.setVisibility(View.GONE);
                btn_details.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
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
        // No recycled view is reused, so every call costs one inflation.
        return LayoutInflater.from(context).inflate(R.layout.weibo_users_selected_templete, null);
    }

}
