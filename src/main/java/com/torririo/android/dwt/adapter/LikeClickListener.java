/*
 * Adds or removes the current user's like for one post, depending on the like record stored in the
 * clicked view's tag.
 */
package com.torririo.android.dwt.adapter;

import android.view.View;

import com.torririo.android.dwt.activity.function.CircleActivity;
import com.torririo.android.dwt.model.CommentEntity;

/**
 * 点赞/取消点赞：图标的tag为当前用户的点赞记录，没有时为null
 */
class LikeClickListener implements View.OnClickListener {
	final CircleAdapte adapter;
	private final int position;

	LikeClickListener(CircleAdapte adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The adapter's context must be a CircleActivity; the cast fails otherwise.
		CircleActivity activity = (CircleActivity) adapter.context;
		CommentEntity like = (CommentEntity) v.getTag();
		activity.showLoadingDialog("正在提交，请稍等...");
		// With no like record, mode 1 is sent with the list position; with a record, mode 2 is
		// sent with its ID and Guid.
		if (like == null) {
			activity.doInBack(1, 0, position, "");
		} else {
			activity.doInBack(2, 0, like.getID(), like.getGuid());
		}
	}
}
