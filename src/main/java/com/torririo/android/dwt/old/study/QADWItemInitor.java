/*
 * Builds and fills the rows of the main list through the IInitor interface. initView inflates a
 * row only when no view is being recycled and attaches a ListItemHolder as its tag. fillView reads
 * that holder, so initView must have run on a row before fillView is called for it. How a row
 * looks depends on the activity's status: categories show their name, a document icon and a
 * question count, while questions and search results show the question text with the count hidden.
 */
package com.torririo.android.dwt.old.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.study.model.QADWItemList;

class QADWItemInitor implements IInitor {
    final StudyQADWMainActivity activity;

    QADWItemInitor(StudyQADWMainActivity studyQADWMainActivity) {
        activity = studyQADWMainActivity;
    }

    @Override
    public View fillView(View convertView, Object data, String key, int position) {
        QADWItemList item = (QADWItemList) data;

        ListItemHolder holder = (ListItemHolder) convertView.getTag();

        if (activity.status == Status.ShowClassify) {
            holder.title.setText(item.getClassname());
            holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.gddj_9g_doc));
            // The count is made visible again because a recycled row may have hidden it while in
            // question mode.
            holder.number.setText("(" + item.getNumber() + ")");
            holder.number.setVisibility(View.VISIBLE);
            holder.title.setTextAppearance(activity, R.style.ClassifyText);

        } else {
            holder.title.setText(item.getQuestion());
            holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.gddj_9g_help));
            holder.number.setVisibility(View.GONE);
            holder.title.setTextAppearance(activity, R.style.QuestionText);
        }
        return convertView;
    }

    @Override
    public View initView(View convertView, Object data, String key, int position) {
        if (convertView == null) {

            convertView = LinearLayout.inflate(activity.getApplication(), R.layout.qa_dw_list_item, null);

            ListItemHolder holder = new ListItemHolder(activity);

            holder.img = (ImageView) convertView.findViewById(R.id.img_qa_dw_icon);

            holder.title = (TextView) convertView.findViewById(R.id.tv_qa_dw_title);

            holder.title.setVisibility(View.VISIBLE);

            holder.number = (TextView) convertView.findViewById(R.id.tv_qa_dw_number);

            convertView.setTag(holder);
        }

        return convertView;
    }

}
