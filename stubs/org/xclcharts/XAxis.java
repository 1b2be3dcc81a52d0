// Stand-in for an obfuscated XCL-Charts axis class (the return type of SplineChart's f()/g(),
// never named by the app), written from the app's calls because no registry serves the library.
package org.xclcharts;

import android.graphics.Color;
import android.graphics.Paint;

/** An axis: its range (max, steps) and the paints of its line, tick marks and tick labels. */
public class XAxis {
	private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint tickMarksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint tickLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private double max = 100;
	private double steps = 10;

	public XAxis() {
		axisPaint.setColor(Color.BLACK);
		axisPaint.setStrokeWidth(2);
		tickMarksPaint.setColor(Color.BLACK);
		tickMarksPaint.setStrokeWidth(1);
		tickLabelPaint.setColor(Color.DKGRAY);
		tickLabelPaint.setTextSize(24);
	}

	/** Sets the largest value of the axis. */
	public void a(double max) {
		this.max = max;
	}

	/** Sets the distance between two ticks. */
	public void b(double steps) {
		this.steps = steps;
	}

	/** Paint of the axis line. */
	public Paint c() {
		return axisPaint;
	}

	/** Paint of the tick marks. */
	public Paint d() {
		return tickMarksPaint;
	}

	public Paint getTickLabelPaint() {
		return tickLabelPaint;
	}

	public double getAxisMax() {
		return max;
	}

	public double getAxisSteps() {
		return steps;
	}
}
