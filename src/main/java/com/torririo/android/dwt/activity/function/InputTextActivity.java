/*
 * Single-field text input screen: title and input type come from intent extras, and the options
 * button returns the trimmed text under inputContent with RESULT_OK.
 */
package com.torririo.android.dwt.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;

/**
 * 文字输入：extras title、inputType（整数，或以"-"连接的多个整数），结果 inputContent
 */
public class InputTextActivity extends BaseBackActionBarActivity implements OnOptionsClickListener {

	private EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_text);
		initActionBar(getIntent().getStringExtra("title"));
		actionBar.addTextOption("确定");
		actionBar.setOnOptionsClickListener(this);
		contentEdit = (EditText) findViewById(R.id.et_input_content);
		// Without an inputType extra the EditText keeps its own input type.
		Object inputType = getIntent().getExtras().get("inputType");
		if (inputType instanceof Integer) {
			contentEdit.setInputType((Integer) inputType);
		} else if (inputType != null) {
			int type = 0;
			// A string such as "1-8192" is split and OR-ed: 1 | 8192 = 8193; a non-numeric part
			// throws NumberFormatException.
			for (String flag : inputType.toString().split("-")) {
				type |= Integer.parseInt(flag);
			}
			contentEdit.setInputType(type);
		}
	}

	@Override
	public void onOptionsClickListener(View v) {
		Intent data = new Intent();
		data.putExtra("inputContent", contentEdit.getText().toString().trim());
		setResult(RESULT_OK, data);
		finish();
	}
}
