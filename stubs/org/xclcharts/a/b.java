// Stand-in for XCL-Charts' obfuscated org.xclcharts.a.b (DountChart), written from the app's
// calls (DountChartView) because no registry serves the library.
package org.xclcharts.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.XPlotAttrInfo;

/** A donut chart: one ring arc per slice, a text in the centre and texts below it. */
public class b {
	private final XPlotAttrInfo plotAttrInfo = new XPlotAttrInfo();
	private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<e> slices = new ArrayList<e>();
	private String centerText = "";
	private float innerRadius = 0.8f;
	private float paddingLeft, paddingTop, paddingRight, paddingBottom;
	private int width, height;

	public b() {
		centerTextPaint.setTextAlign(Paint.Align.CENTER);
		centerTextPaint.setTextSize(40);
		arcPaint.setStyle(Paint.Style.STROKE);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setTextSize(24);
		labelPaint.setColor(Color.DKGRAY);
	}

	/** Texts placed around the centre. */
	public XPlotAttrInfo b() {
		return plotAttrInfo;
	}

	/** Sets the centre text. */
	public void a(String text) {
		centerText = text;
	}

	/** Paint of the centre text. */
	public Paint d() {
		return centerTextPaint;
	}

	/** Sets the padding between the view's edges and the ring. */
	public void b(float left, float top, float right, float bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	/** Sets the hole's radius as a share (0..1) of the ring's outer radius. */
	public void a(float ratio) {
		innerRadius = ratio;
	}

	/** Sets the size of the area the chart is drawn in. */
	public void f(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** Sets the slices. */
	public void a(List<e> slices) {
		this.slices = slices;
	}

	/** Draws the chart. */
	public void a_(Canvas canvas) {
		float plotWidth = width - paddingLeft - paddingRight;
		float plotHeight = height - paddingTop - paddingBottom;
		if (plotWidth <= 0 || plotHeight <= 0) {
			return;
		}
		float cx = paddingLeft + plotWidth / 2;
		float cy = paddingTop + plotHeight / 2;
		float outer = Math.min(plotWidth, plotHeight) / 2;
		float inner = outer * innerRadius;
		float middle = (outer + inner) / 2;
		RectF oval = new RectF(cx - middle, cy - middle, cx + middle, cy + middle);
		arcPaint.setStrokeWidth(outer - inner);
		float angle = 0;
		for (e slice : slices) {
			float sweep = (float) (slice.percentage * 360 / 100);
			arcPaint.setColor(slice.color);
			canvas.drawArc(oval, angle, sweep, false, arcPaint);
			if (slice.label != null && slice.label.length() > 0) {
				double mid = Math.toRadians(angle + sweep / 2);
				float x = cx + (float) (middle * Math.cos(mid));
				float y = cy + (float) (middle * Math.sin(mid));
				canvas.drawText(slice.label, x, y - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
			}
			angle += sweep;
		}
		canvas.drawText(centerText, cx, cy - (centerTextPaint.ascent() + centerTextPaint.descent()) / 2, centerTextPaint);
		plotAttrInfo.render(canvas, cx, cy, outer);
	}
}
