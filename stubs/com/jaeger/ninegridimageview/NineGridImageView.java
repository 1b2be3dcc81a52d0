// Stand-in for jaeger's NineGridImageView library (com.jaeger.ninegridimageview), written from
// the app's calls (CircleImageAdapter, CircleAdapte) because no registry serves it.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows up to maxSize images in a grid of 3 columns with a gap between the cells; a single image
 * takes singleImgSize when that is set. Attributes (app namespace, when the app declares them):
 * singleImgSize, imgGap (dimensions), maxSize (integer).
 */
public class NineGridImageView<T> extends ViewGroup {
	private static final int COLUMNS = 3;
	private NineGridImageViewAdapter<T> adapter;
	private List<T> data;
	private int singleImgSize = -1;
	private int gap;
	private int maxSize = 9;
	private int cellSize;

	public NineGridImageView(Context context) {
		this(context, null);
	}

	public NineGridImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NineGridImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
		singleImgSize = attr(attrs, "singleImgSize", true, singleImgSize);
		gap = attr(attrs, "imgGap", true, gap);
		maxSize = attr(attrs, "maxSize", false, maxSize);
	}

	private int attr(AttributeSet attrs, String name, boolean dimension, int def) {
		Context context = getContext();
		// Unlike the library, which ships its own declarations of these attributes, a zero id here
		// just leaves the default in place.
		int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
		if (attrs == null || id == 0) {
			return def;
		}
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { id });
		int value = dimension ? a.getDimensionPixelSize(0, def) : a.getInt(0, def);
		a.recycle();
		return value;
	}

	public void setAdapter(NineGridImageViewAdapter<T> adapter) {
		this.adapter = adapter;
	}

	/** Shows the first maxSize items of list; hides the grid when there are none. */
	public void setImagesData(List<T> list) {
		data = list;
		int count = list == null ? 0 : Math.min(list.size(), maxSize);
		setVisibility(count == 0 ? GONE : VISIBLE);
		while (getChildCount() > count) {
			removeViewAt(getChildCount() - 1);
		}
		while (getChildCount() < count) {
			ImageView imageView = adapter != null ? adapter.generateImageView(getContext()) : new ImageView(getContext());
			final int index = getChildCount();
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (adapter != null) {
						adapter.onItemImageClick(getContext(), index, data);
					}
				}
			});
			addView(imageView);
		}
		if (adapter != null) {
			for (int i = 0; i < count; i++) {
				adapter.onDisplayImage(getContext(), (ImageView) getChildAt(i), list.get(i));
			}
		}
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int inner = width - getPaddingLeft() - getPaddingRight();
		int count = getChildCount();
		int height = getPaddingTop() + getPaddingBottom();
		if (count > 0) {
			if (count == 1 && singleImgSize > 0) {
				cellSize = Math.min(singleImgSize, inner);
			} else {
				cellSize = Math.max(0, (inner - gap * (COLUMNS - 1)) / COLUMNS);
			}
			int rows = (count + COLUMNS - 1) / COLUMNS;
			height += rows * cellSize + (rows - 1) * gap;
			int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
			for (int i = 0; i < count; i++) {
				getChildAt(i).measure(cellSpec, cellSpec);
			}
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			int left = getPaddingLeft() + (i % COLUMNS) * (cellSize + gap);
			int top = getPaddingTop() + (i / COLUMNS) * (cellSize + gap);
			getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
		}
	}
}
