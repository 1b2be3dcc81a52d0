/*
 * Hotline screen that shows a background image and a button labelled with the phone number;
 * tapping it opens the dialer with that number.
 */
package com.torririo.android.dwt.activity.function;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;

/**
 * 12380举报：拨打举报电话
 */
public class JB12380Activity extends BaseBackActionBarActivity implements View.OnClickListener {

	/** 电话号码 */
	protected String phone = "12380";
	/** 背景图 */
	protected int background = R.drawable.bg_12380;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// phone and background are read only here, so a subclass must assign them before calling
		// super.onCreate.
		setContentView(R.layout.activity_hotline);
		initActionBar(getIntent().getStringExtra("title"));
		((ImageView) findViewById(R.id.iv_hotline_bg)).setImageResource(background);
		Button callButton = (Button) findViewById(R.id.btn_call);
		callButton.setText("拨打" + phone);
		callButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// ACTION_DIAL only fills in the number in the dialer; the user still places the call.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}
}
