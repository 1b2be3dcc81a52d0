// Stand-in for jaeger's NineGridImageView library (com.jaeger.ninegridimageview), written from
// the app's calls (CircleImageAdapter, CircleAdapte) because no registry serves it.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/** Makes, fills and handles clicks on the image views of a NineGridImageView. */
public abstract class NineGridImageViewAdapter<T> {

	/** Shows item t in imageView. */
	protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

	/** Makes the view for one cell; a centre-cropped ImageView. */
	protected ImageView generateImageView(Context context) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}

	/** Called when the image at index is clicked; list is the grid's data. Does nothing here. */
	protected void onItemImageClick(Context context, int index, List<T> list) {
	}
}
