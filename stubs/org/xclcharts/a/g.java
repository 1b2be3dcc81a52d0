// Stand-in for XCL-Charts' obfuscated org.xclcharts.a.g (SplineChart), written from the app's
// calls (SplineChartView) because no registry serves the library. U(), u(), c(int) and w() are
// taken as activate click listening, show the cross line, widen the click range and show the
// clicked point, in the order of the XCL-Charts line chart demos.
package org.xclcharts.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.XAxis;
import org.xclcharts.XDyLine;
import org.xclcharts.XToolTip;
import org.xclcharts.c.a.d;
import org.xclcharts.d.d.k;
import org.xclcharts.d.n;

/** A line chart: categories along x, a data axis from 0 up along y, one line per series. */
public class g {
	private static final float DOT_RADIUS = 5;
	private final XAxis dataAxis = new XAxis();
	private final XAxis categoryAxis = new XAxis();
	private final k plotGrid = new k();
	private final XDyLine dyLine = new XDyLine();
	private final XToolTip toolTip = new XToolTip();
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<String> categories = new ArrayList<String>();
	private List<h> series = new ArrayList<h>();
	private double categoryMin = 0;
	private double categoryMax = 1;
	private float paddingLeft, paddingTop, paddingRight, paddingBottom;
	private int width, height;
	private boolean listenClick;
	private boolean dyLineVisible;
	private boolean showFocus;
	private int clickRange;
	private d focus;
	// plot area of the last drawing, for click tests
	private float left, top, right, bottom;

	/** Sets the padding between the view's edges and the plot area (room for the tick labels). */
	public void b(float left, float top, float right, float bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	/** Sets the category labels, spread evenly from the category minimum to the maximum. */
	public void a(List<String> categories) {
		this.categories = categories;
	}

	/** The data (y) axis. */
	public XAxis f() {
		return dataAxis;
	}

	/** The category (x) axis. */
	public XAxis g() {
		return categoryAxis;
	}

	/** Sets the x value at the right end of the plot. */
	public void a(double max) {
		categoryMax = max;
	}

	/** Sets the x value at the left end of the plot. */
	public void b(double min) {
		categoryMin = min;
	}

	/** The grid of the plot area. */
	public k E() {
		return plotGrid;
	}

	/** Sets how points are joined: BEELINE, the only style there is, joins them straight. */
	public void a(n style) {
	}

	/** Activates click listening: e(x, y) then finds the clicked point. */
	public void U() {
		listenClick = true;
	}

	/** Shows the cross line (T()). */
	public void u() {
		dyLineVisible = true;
	}

	/** Widens the area around a point that counts as a click on it, in pixels. */
	public void c(int range) {
		clickRange = range;
	}

	/** Marks the last clicked point with a ring. */
	public void w() {
		showFocus = true;
	}

	/** Sets the size of the area the chart is drawn in. */
	public void f(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** Whether the cross line is shown. */
	public boolean S() {
		return dyLineVisible;
	}

	/** The cross line. */
	public XDyLine T() {
		return dyLine;
	}

	/** Whether click listening is active. */
	public boolean v() {
		return listenClick;
	}

	/** The point drawn at (x, y), or null when none is within its dot and the click range. */
	public d e(float x, float y) {
		if (!listenClick || right <= left || bottom <= top) {
			return null;
		}
		float reach = DOT_RADIUS + clickRange;
		d hit = null;
		float best = Float.MAX_VALUE;
		for (int i = 0; i < series.size(); i++) {
			List<f> points = series.get(i).h();
			for (int j = 0; j < points.size(); j++) {
				f point = points.get(j);
				if (!inside(point)) {
					continue;
				}
				float dx = Math.abs(toX(point.a) - x);
				float dy = Math.abs(toY(point.b) - y);
				if (dx <= reach && dy <= reach && dx + dy < best) {
					best = dx + dy;
					hit = new d(i, j);
				}
			}
		}
		if (hit != null) {
			focus = hit;
		}
		return hit;
	}

	/** The tool tip. */
	public XToolTip z() {
		return toolTip;
	}

	/** Sets the series. */
	public void b(List<h> series) {
		this.series = series;
	}

	/** Draws the chart. */
	public void a_(Canvas canvas) {
		left = paddingLeft;
		top = paddingTop;
		right = width - paddingRight;
		bottom = height - paddingBottom;
		if (right <= left || bottom <= top) {
			return;
		}
		drawDataAxis(canvas);
		drawCategoryAxis(canvas);
		// lines are cut at the plot area; dots are drawn for the points inside it
		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		for (h line : series) {
			drawLine(canvas, line);
		}
		canvas.restore();
		for (h line : series) {
			dotPaint.setColor(line.e().getColor());
			for (f point : line.h()) {
				if (inside(point)) {
					canvas.drawCircle(toX(point.a), toY(point.b), DOT_RADIUS, dotPaint);
				}
			}
		}
		if (showFocus && focus != null && focus.f() < series.size()
				&& focus.g() < series.get(focus.f()).h().size()) {
			f point = series.get(focus.f()).h().get(focus.g());
			Paint ring = new Paint(series.get(focus.f()).e());
			ring.setStyle(Paint.Style.STROKE);
			canvas.drawCircle(toX(point.a), toY(point.b), DOT_RADIUS * 2, ring);
		}
		if (dyLineVisible) {
			dyLine.render(canvas, left, top, right, bottom);
		}
		toolTip.render(canvas);
	}

	private void drawDataAxis(Canvas canvas) {
		double max = dataAxis.getAxisMax();
		double steps = dataAxis.getAxisSteps();
		Paint label = dataAxis.getTickLabelPaint();
		label.setTextAlign(Paint.Align.RIGHT);
		int count = steps > 0 ? (int) Math.floor(max / steps) : 1;
		for (int i = 0; i <= count; i++) {
			double value = steps > 0 ? i * steps : i * max;
			float y = toY(value);
			if (plotGrid.isHorizontalVisible() && i > 0) {
				canvas.drawLine(left, y, right, y, plotGrid.g());
			}
			canvas.drawLine(left - 8, y, left, y, dataAxis.d());
			canvas.drawText(format(value), left - 12, y - (label.ascent() + label.descent()) / 2, label);
		}
		canvas.drawLine(left, top, left, bottom, dataAxis.c());
	}

	private void drawCategoryAxis(Canvas canvas) {
		Paint label = categoryAxis.getTickLabelPaint();
		label.setTextAlign(Paint.Align.CENTER);
		int count = categories.size();
		for (int i = 0; i < count; i++) {
			float x = count == 1 ? left : left + (right - left) * i / (count - 1);
			if (plotGrid.isVerticalVisible() && i > 0) {
				canvas.drawLine(x, top, x, bottom, plotGrid.h());
			}
			canvas.drawLine(x, bottom, x, bottom + 8, categoryAxis.d());
			canvas.drawText(categories.get(i), x, bottom + 12 - label.ascent(), label);
		}
		canvas.drawLine(left, bottom, right, bottom, categoryAxis.c());
	}

	/**
	 * Points are always joined by straight segments, because a(n) ignores the style it is given.
	 * XCL-Charts' SplineChart can also draw curved lines between points; this stub never does.
	 */
	private void drawLine(Canvas canvas, h line) {
		List<f> points = line.h();
		Path path = new Path();
		for (int i = 0; i < points.size(); i++) {
			f point = points.get(i);
			if (i == 0) {
				path.moveTo(toX(point.a), toY(point.b));
			} else {
				path.lineTo(toX(point.a), toY(point.b));
			}
		}
		canvas.drawPath(path, line.e());
	}

	private boolean inside(f point) {
		return point.a >= categoryMin && point.a <= categoryMax && point.b >= 0 && point.b <= dataAxis.getAxisMax();
	}

	private float toX(double x) {
		double span = categoryMax - categoryMin;
		return left + (float) (span == 0 ? 0 : (x - categoryMin) / span * (right - left));
	}

	private float toY(double y) {
		double max = dataAxis.getAxisMax();
		return bottom - (float) (max == 0 ? 0 : y / max * (bottom - top));
	}

	private static String format(double value) {
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
	}
}
