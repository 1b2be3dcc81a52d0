// Stand-in for an obfuscated XCL-Charts class (PlotAttrInfo, return type of DountChart's b(),
// never named by the app), written from the app's calls because no registry serves the library.
package org.xclcharts;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.d.aa;

/** Texts drawn around a chart's centre, each at a share of the chart's radius. */
public class XPlotAttrInfo {
	private final List<String> texts = new ArrayList<String>();
	private final List<Float> ratios = new ArrayList<Float>();
	private final List<Paint> paints = new ArrayList<Paint>();

	/** Adds a text placed at radius * ratio from the centre, on the given side. */
	public void a(aa location, String text, float ratio, Paint paint) {
		// BOTTOM is the only location there is
		texts.add(text);
		ratios.add(ratio);
		paints.add(paint);
	}

	/** Draws the texts below the centre (cx, cy) of a chart of the given radius. */
	public void render(Canvas canvas, float cx, float cy, float radius) {
		for (int i = 0; i < texts.size(); i++) {
			Paint paint = paints.get(i);
			float top = cy + radius * ratios.get(i);
			canvas.drawText(texts.get(i), cx, top - paint.ascent(), paint);
		}
	}
}
