// Stand-in for XCL-Charts' obfuscated org.xclcharts.c.a.d (event.click.PointPosition), written
// from the app's calls because no registry serves the library.
package org.xclcharts.c.a;

/** The point a click hit: which series (f()) and which point of it (g()). */
public class d {
	private final int dataID;
	private final int childID;

	public d(int dataID, int childID) {
		this.dataID = dataID;
		this.childID = childID;
	}

	/** Index of the series. */
	public int f() {
		return dataID;
	}

	/** Index of the point in its series. */
	public int g() {
		return childID;
	}
}
