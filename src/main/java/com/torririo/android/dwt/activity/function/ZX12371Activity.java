/*
 * Same hotline screen with its own number and background image.
 */
package com.torririo.android.dwt.activity.function;

import android.os.Bundle;

import com.torririo.android.dwt.R;

/**
 * 12371咨询：拨打咨询电话
 */
public class ZX12371Activity extends JB12380Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate because the parent reads both fields there.
		phone = "12371";
		background = R.drawable.bg_12371;
		super.onCreate(savedInstanceState);
	}
}
