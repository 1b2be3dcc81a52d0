/*
 * Declares shadows that override no methods, so Robolectric runs the real TabHost and TabSpec code
 * in their place.
 */
package com.torririo.android.dwt;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** 换下 Robolectric 的 ShadowTabHost：标签按钮照真机放进 TabWidget，才点得到 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
