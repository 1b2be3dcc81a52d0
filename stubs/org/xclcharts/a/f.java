// Stand-in for XCL-Charts' obfuscated org.xclcharts.a.f (PointD), written from the app's calls
// because no registry serves the library.
package org.xclcharts.a;

/** A data point: x (a) and y (b). */
public class f {
	final double a;
	public double b;

	public f(double x, double y) {
		this.a = x;
		this.b = y;
	}
}
