// Stand-in for an obfuscated XCL-Charts class (the dynamic cross line, return type of
// SplineChart's T(), never named by the app), written from the app's calls because no
// registry serves the library.
package org.xclcharts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** A vertical guide line through the last touched x. */
public class XDyLine {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float x = Float.NaN;
	private float y = Float.NaN;
	private boolean moved;

	public XDyLine() {
		paint.setColor(Color.rgb(180, 180, 180));
		paint.setStrokeWidth(2);
	}

	/** Moves the line to the touched point. */
	public void a(float x, float y) {
		moved = x != this.x || y != this.y;
		this.x = x;
		this.y = y;
	}

	/** Whether the last a(x, y) moved the line, i.e. the view must be redrawn. */
	public boolean b() {
		return moved;
	}

	/** Draws the line inside the plot area, if the touch fell in it. */
	public void render(Canvas canvas, float left, float top, float right, float bottom) {
		if (x >= left && x <= right && y >= top && y <= bottom) {
			canvas.drawLine(x, top, x, bottom, paint);
		}
	}
}
