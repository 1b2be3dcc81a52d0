// Stand-in for XCL-Charts' obfuscated org.xclcharts.a.h (SplineData), written from the app's
// calls because no registry serves the library.
package org.xclcharts.a;

import android.graphics.Paint;

import java.util.List;

/** One line series of a spline chart: key, points and line colour. */
public class h {
	final String key;
	private final List<f> points;
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public h(String key, List<f> points, int color) {
		this.key = key;
		this.points = points;
		linePaint.setColor(color);
		linePaint.setStrokeWidth(3);
		linePaint.setStyle(Paint.Style.STROKE);
	}

	/** Paint of the line (and, filled, of its dots). */
	public Paint e() {
		return linePaint;
	}

	/** The points, in drawing order. */
	public List<f> h() {
		return points;
	}
}
