/*
 * Adapter for a grid or list of face images, with one image per position. Both the count and the
 * drawable ids come from FaceUtil.
 */
package com.torririo.android.dwt.old.weibo.initor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.util.FaceUtil;

public class FaceListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	public FaceListAdapter(Context context) {
		super();
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return FaceUtil.getCount();
	}

	/**
	 * getItem returns null and getItemId returns 0, so click handlers must work from the position.
	 */
	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.face_item, null);
		}
		((ImageView) convertView).setImageResource(FaceUtil
				.getFaceResourceId(position));
		return convertView;
	}

}
