// Stand-in for XCL-Charts' obfuscated org.xclcharts.d.d.k (PlotGrid), written from the app's
// calls because no registry serves the library.
package org.xclcharts.d.d;

import android.graphics.Color;
import android.graphics.Paint;

/** Grid lines of a chart's plot area; hidden until a() / c(). */
public class k {
	private final Paint horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean horizontal;
	private boolean vertical;

	public k() {
		horizontalPaint.setColor(Color.rgb(180, 180, 180));
		horizontalPaint.setStrokeWidth(1);
		verticalPaint.setColor(Color.rgb(180, 180, 180));
		verticalPaint.setStrokeWidth(1);
	}

	/** Shows the horizontal lines (one per data axis step). */
	public void a() {
		horizontal = true;
	}

	/** Shows the vertical lines (one per category). */
	public void c() {
		vertical = true;
	}

	/** Paint of the horizontal lines. */
	public Paint g() {
		return horizontalPaint;
	}

	/** Paint of the vertical lines. */
	public Paint h() {
		return verticalPaint;
	}

	public boolean isHorizontalVisible() {
		return horizontal;
	}

	public boolean isVerticalVisible() {
		return vertical;
	}
}
