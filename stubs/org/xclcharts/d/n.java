// Stand-in for XCL-Charts' obfuscated org.xclcharts.d.n (XEnum.CrurveLineStyle), written from
// the app's calls because no registry serves the library. Only the constant the app uses.
package org.xclcharts.d;

public enum n {
	/** Straight segments from point to point. */
	BEELINE
}
