// Stand-in for XCL-Charts' obfuscated org.xclcharts.d.aa (XEnum.Location), written from the
// app's calls because no registry serves the library. Only the constant the app uses.
package org.xclcharts.d;

public enum aa {
	BOTTOM
}
