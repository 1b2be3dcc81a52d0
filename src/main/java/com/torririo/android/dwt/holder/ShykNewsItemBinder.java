/*
 * Renders a news row for the SHYKNewsInfo list in item_news_list: title, origin, minute-precision
 * post time and an optional picture. It follows DwgkNewsItemBinder step for step, except that the
 * source line comes from getNewsOrigin and the post time has a second parsing pattern.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.android.dwt.model.SHYKNewsInfo;
import com.torririo.utils.DisplayImageUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.TimeUtils;

import java.util.List;

/**
 * 列表某项Binder(SHYK新闻)
 */
public class ShykNewsItemBinder implements ItemRenderer
{

    @Override
    public View createView(LayoutInflater inflater, ViewHolder holder,
            ViewGroup parent, List<?> list, int position)
    {
        // With a null parent, the root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.item_news_list, null);
        holder.imageView = (ImageView) view.findViewById(R.id.news_picture_iv);
        holder.firstText = (TextView) view.findViewById(R.id.news_title_tv);
        holder.secondText = (TextView) view.findViewById(R.id.news_source_tv);
        holder.thirdText = (TextView) view.findViewById(R.id.news_time_tv);
        return view;
    }

    @Override
    public void bindView(Context context, ViewHolder holder, List<?> list,
            int position)
    {
        SHYKNewsInfo news = (SHYKNewsInfo) list.get(position);
        holder.firstText.setText(news.getNewsTitle());
        holder.secondText.setText(news.getNewsOrigin());
        long time = TimeUtils.stringToLong(news.getPostTime(),
                "yyyy-MM-dd HH:mm:ss");
        // A result of 0 is taken as a failed parse, so a time stored without seconds is retried
        // with the minute-only pattern. Either way, the time is shown to the minute.
        if (time == 0)
        {
            time = TimeUtils.stringToLong(news.getPostTime(), "yyyy-MM-dd HH:mm");
        }
        holder.thirdText.setText(TimeUtils.formatTime(time, "yyyy-MM-dd HH:mm"));
        String path = news.getThemeImgUrl();
        // The picture is made visible and loaded only for a non-null, non-empty URL; otherwise
        // GONE removes it from the layout.
        if (path != null && !StringUtils.isEmpty(path))
        {
            holder.imageView.setVisibility(View.VISIBLE);
            DisplayImageUtils.displayImageRec(path, holder.imageView);
        }
        else
        {
            holder.imageView.setVisibility(View.GONE);
        }
    }

}
