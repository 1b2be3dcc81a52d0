package com.torririo.android.dwt;

public final class Styleables {
	/**
	 * Each int[] lists attribute ids. Each matching Name_attr constant is a position in that
	 * array, not an id.
	 */
	public static final int[] CheckableImageButton = { 2130772002,
			2130772003 };
	public static final int CheckableImageButton_is_checked = 0;
	public static final int CheckableImageButton_personality = 1;
	public static final int[] ItemView = { 2130771989, 2130771990,
			2130771991 };
	/**
	 * Index constants must match array order: gravity = 2 picks the third id in ItemView.
	 */
	public static final int ItemView_gravity = 2;
	public static final int ItemView_imgIcon = 0;
	public static final int ItemView_titleText = 1;
	/**
	 * Eight ids, so MyActionBar indices run 0 to 7. centreBold = 5 picks the sixth entry.
	 */
	public static final int[] MyActionBar = { 2130771968,
			2130771969, 2130771970, 2130771971,
			2130771972, 2130771973, 2130771974,
			2130771975 };
	public static final int MyActionBar_centreBold = 5;
	public static final int MyActionBar_centreText = 3;
	public static final int MyActionBar_centreTextColor = 4;
	public static final int MyActionBar_leftImgIcon = 0;
	public static final int MyActionBar_leftTextColor = 2;
	public static final int MyActionBar_leftTextSize = 1;
	public static final int MyActionBar_showCentreL = 7;
	public static final int MyActionBar_showLeftL = 6;
	public static final int[] NavBarView = { 2130771976,
			2130771977, 2130771978 };
	public static final int NavBarView_navSelectTextColor = 1;
	public static final int NavBarView_navTextColor = 0;
	public static final int NavBarView_navTextSize = 2;
	public static final int[] NineGridImageView = { 2130771997,
			2130771998, 2130771999, 2130772000 };
	public static final int NineGridImageView_imgGap = 1;
	public static final int NineGridImageView_maxSize = 2;
	public static final int NineGridImageView_showStyle = 3;
	public static final int NineGridImageView_singleImgSize = 0;
	/**
	 * A one-element array, so its only valid index is 0.
	 */
	public static final int[] PorterDuffView = { 2130772001 };
	public static final int PorterDuffView_porterduffMode = 0;
	public static final int[] ProgressWheel = { 2130771979,
			2130771980, 2130771981, 2130771982,
			2130771983, 2130771984,
			2130771985, 2130771986,
			2130771987, 2130771988 };
	/**
	 * Declaration order doesn't matter. ProgressWheel indices 0 to 9 below still refer to the
	 * ten-entry array above.
	 */
	public static final int[] Rotate3dAnimation = { 2130771992, 2130771993,
			2130771994, 2130771995, 2130771996 };
	public static final int ProgressWheel_matProg_barColor = 1;
	public static final int ProgressWheel_matProg_barSpinCycleTime = 5;
	public static final int ProgressWheel_matProg_barWidth = 8;
	public static final int ProgressWheel_matProg_circleRadius = 6;
	public static final int ProgressWheel_matProg_fillRadius = 7;
	public static final int ProgressWheel_matProg_linearProgress = 9;
	public static final int ProgressWheel_matProg_progressIndeterminate = 0;
	public static final int ProgressWheel_matProg_rimColor = 2;
	public static final int ProgressWheel_matProg_rimWidth = 3;
	public static final int ProgressWheel_matProg_spinSpeed = 4;
	public static final int Rotate3dAnimation_fromDeg = 1;
	public static final int Rotate3dAnimation_pivotX = 3;
	public static final int Rotate3dAnimation_pivotY = 4;
	public static final int Rotate3dAnimation_rollType = 0;
	public static final int Rotate3dAnimation_toDeg = 2;
}
