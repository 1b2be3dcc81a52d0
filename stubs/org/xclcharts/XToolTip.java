// Stand-in for an obfuscated XCL-Charts class (ToolTip, return type of SplineChart's z(),
// never named by the app), written from the app's calls because no registry serves the library.
package org.xclcharts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** A box of text lines at a point; setting a new point starts a new box. */
public class XToolTip {
	private static final float MARGIN = 10;
	private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<String> texts = new ArrayList<String>();
	private final List<Paint> paints = new ArrayList<Paint>();
	private float x;
	private float y;

	public XToolTip() {
		backgroundPaint.setColor(Color.BLACK);
		backgroundPaint.setAlpha(150);
	}

	/** Places the box's top-left corner and clears its text. */
	public void b(float x, float y) {
		this.x = x;
		this.y = y;
		texts.clear();
		paints.clear();
	}

	/** Adds a line of text. */
	public void b(String text, Paint paint) {
		texts.add(text);
		paints.add(paint);
	}

	/** Paint of the box. */
	public Paint b() {
		return backgroundPaint;
	}

	/** Draws the box and its lines (left-aligned paints), kept inside the canvas. */
	public void render(Canvas canvas) {
		if (texts.isEmpty()) {
			return;
		}
		float width = 0;
		float height = 0;
		for (int i = 0; i < texts.size(); i++) {
			Paint paint = paints.get(i);
			width = Math.max(width, paint.measureText(texts.get(i)));
			height += paint.descent() - paint.ascent();
		}
		width += 2 * MARGIN;
		height += 2 * MARGIN;
		float left = Math.max(0, Math.min(x, canvas.getWidth() - width));
		float top = Math.max(0, Math.min(y, canvas.getHeight() - height));
		canvas.drawRoundRect(new RectF(left, top, left + width, top + height), MARGIN, MARGIN, backgroundPaint);
		float baseline = top + MARGIN;
		for (int i = 0; i < texts.size(); i++) {
			Paint paint = paints.get(i);
			baseline -= paint.ascent();
			canvas.drawText(texts.get(i), left + MARGIN, baseline, paint);
			baseline += paint.descent();
		}
	}
}
