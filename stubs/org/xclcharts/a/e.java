// Stand-in for XCL-Charts' obfuscated org.xclcharts.a.e (PieData), written from the app's calls
// because no registry serves the library.
package org.xclcharts.a;

/** One slice of a pie/donut: label, share in percent (of 100) and colour. */
public class e {
	final String label;
	final double percentage;
	final int color;

	public e(String label, double percentage, int color) {
		this.label = label;
		this.percentage = percentage;
		this.color = color;
	}
}
