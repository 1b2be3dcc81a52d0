/*
 * Renders one message-category row: an icon chosen from the numeric message type, the category
 * title, the latest message preview, its time, an unread-count badge and a divider. The
 * constructor's Context is kept to build the BadgeView in createView, which anchors the badge to
 * the count TextView and stores it in the holder. bindView then sets text, visibility and badge
 * state for the item at position, without using the Context it receives.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.MessageInfo;
import com.torririo.utils.StringUtils;
import com.torririo.utils.TimeUtils;
import com.torririo.view.widget.github.BadgeView;

import java.util.List;

/**
 * 消息类型Item
 */
public class MessageTypeItemBinder implements ItemRenderer
{
    /**
     * Held from construction because createView receives no Context but needs one to build the
     * BadgeView.
     */
    private Context context;

    public MessageTypeItemBinder(Context context)
    {
        this.context = context;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder, ViewGroup parent, List<?> list, int position)
    {
        View view = inflater.inflate(R.layout.item_msg_type, parent, false);
        holder.imageView = (ImageView) view.findViewById(R.id.iv_msg_type_icon);
        holder.firstText = (TextView) view.findViewById(R.id.txt_msg_type_name);
        holder.secondText = (TextView) view.findViewById(R.id.txt_latest_msg);
        holder.thirdText = (TextView) view.findViewById(R.id.txt_latest_msg_time);
        holder.fourthText = (TextView) view.findViewById(R.id.txt_label_count);
        holder.fifthText = (TextView) view.findViewById(R.id.txt_diver);
        // Each created row gets its own BadgeView attached to fourthText. bindView only changes
        // the badge's text and visibility, so the badge must exist before binding.
        holder.badgeView = new BadgeView(context, holder.fourthText);
        holder.badgeView.setBadgePosition(5);
        holder.badgeView.setBadgeMargin(15, 10);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list, int position)
    {
        MessageInfo info = (MessageInfo) list.get(position);
        // An empty or null latest message collapses the preview line. Otherwise the line is made
        // visible again and its text is set.
        if (TextUtils.isEmpty(info.getLatestMsg()))
        {
            holder.secondText.setVisibility(View.GONE);
        }
        else
        {
            holder.secondText.setVisibility(View.VISIBLE);
            holder.secondText.setText(info.getLatestMsg());
        }
        holder.firstText.setText(info.getTitle());
        // The divider is hidden with INVISIBLE on the first row, which keeps its space, and shown
        // on every later row.
        if (position == 0)
        {
            holder.fifthText.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.fifthText.setVisibility(View.VISIBLE);
        }
        int messageType = info.getMessageType();
        // Types 1 to 7 each map to a drawable. Any other value leaves icon at 0 when it is passed
        // to setImageResource.
        int icon = 0;
        switch (messageType)
        {
            case 1:
                icon = R.drawable.ic_zywj;
                break;
            case 2:
                icon = R.drawable.ic_gwyd;
                break;
            case 3:
                icon = R.drawable.ic_dwgk;
                break;
            case 4:
                icon = R.drawable.ic_shyk;
                break;
            case 5:
                icon = R.drawable.ic_zbdt;
                break;
            case 6:
                icon = R.drawable.ic_dfjn;
                break;
            case 7:
                icon = R.drawable.ic_service_circle;
                break;
        }
        holder.imageView.setImageResource(icon);
        // Type 1 always clears the time text. Other types parse and reformat the time with the
        // same seconds pattern, so the text is normalised rather than shortened. An empty time
        // leaves thirdText untouched.
        if (info.getMessageType() == 1)
        {
            holder.thirdText.setText("");
        }
        else
        {
            if (!StringUtils.isEmpty(info.getTime()))
            {
                long time = TimeUtils.stringToLong(info.getTime(), "yyyy-MM-dd HH:mm:ss");
                holder.thirdText.setText(TimeUtils.formatTime(time, "yyyy-MM-dd HH:mm:ss"));
            }
        }
        // Counts above nine are capped: 12 shows 9+, 3 shows 3, and 0 or a negative count hides
        // the badge.
        int count = info.getCount();
        if (count > 0)
        {
            if (count > 9)
            {
                holder.badgeView.setText("9+");
            }
            else
            {
                holder.badgeView.setText(count + "");
            }
            holder.badgeView.show();
        }
        else
        {
            holder.badgeView.hide();
        }
    }

}
