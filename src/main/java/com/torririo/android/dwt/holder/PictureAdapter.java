/*
 * Shows square picture cells. createView builds a plain ImageView sized to 70 dp on each side, and
 * bindView loads either the add-picture drawable or a local file into it through Picasso.
 */
package com.torririo.android.dwt.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.ItemRenderer;
import com.torririo.android.dwt.adapter.ViewHolder;
import com.torririo.utils.DensityUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * 图片列表的适配器
 * 
 * @ClassName: PictureAdapter
 */
public class PictureAdapter implements ItemRenderer {
	private Context context;
	private int imageSize;

	public PictureAdapter(Context context) {
		this.context = context;
		// Converted once to pixels; the value serves both as the cell layout size and as Picasso's
		// resize target.
		imageSize = (DensityUtils.dp2px(context, 70));
	}

	@Override
	public View createView(LayoutInflater layoutInflater, ViewHolder holder,
			ViewGroup parent, List<?> list, int position) {
		ImageView view = holder.image1 = new ImageView(context);
		holder.image1.setScaleType(ImageView.ScaleType.CENTER_CROP);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(imageSize, imageSize);
		holder.image1.setLayoutParams(layoutParams);
		return view;
	}

	@Override
	public void bindView(Context context, ViewHolder holder, List<?> list, int position) {
		// Elements are strings. The marker add_img selects the built-in add picture, and any other
		// value is treated as a file path. A failed load shows the default error drawable.
		String image = (String) list.get(position);
		if (image.equals("add_img")) {
			Picasso.with(context).load(R.drawable.ic_addpic_unfocused)
					.error(R.drawable.widget_img_default_error)
					.resize(imageSize, imageSize)//指定图片的尺寸
					.centerCrop()
					.into(holder.image1);
		} else {
			Picasso.with(context).load(new File(image))
					.error(R.drawable.widget_img_default_error)
					.resize(imageSize, imageSize)
					.centerCrop()
					.into(holder.image1);
		}
	}

}
