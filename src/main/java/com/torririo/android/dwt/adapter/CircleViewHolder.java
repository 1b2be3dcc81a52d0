/*
 * Holds references to the child views of one moment row, so a recycled row can be refilled without
 * looking its views up again; the fields are package-visible so the adapter can set and read them.
 */
package com.torririo.android.dwt.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.torririo.android.dwt.model.FileEntity;
import com.torririo.view.widget.NoScrollListView;

/**
 * 党总支管理群动态Item控件
 */
class CircleViewHolder {
	ImageView headImage, likeIcon, commentIcon;
	TextView userName, createTime, content, userArea, unfold, likesText, divider, deleteView;
	NineGridImageView<FileEntity> imageGrid;
	NoScrollListView commentList;
	LinearLayout likesLayout;
}
