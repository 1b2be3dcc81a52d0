/*
 * Posts a moment: the options button passes the trimmed text to doInBack, preExecute shows a
 * progress dialog, getData sends the text through JsonClient, and showData closes the dialog and
 * finishes with RESULT_OK when the result is 200.
 */
package com.torririo.android.dwt.activity.function;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.torririo.view.widget.SweetAlertDialog;

/**
 * 发布党总支管理群动态
 */
public class SendCircleActivity extends BaseBackActionBarActivity implements OnOptionsClickListener {

	private EditText contentEdit;
	private SweetAlertDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_circle);
		initActionBar("发布动态");
		actionBar.addTextOption("发布");
		actionBar.setOnOptionsClickListener(this);
		contentEdit = (EditText) findViewById(R.id.et_circle_content);
	}

	@Override
	public void onOptionsClickListener(View v) {
		String content = contentEdit.getText().toString().trim();
		// Empty or whitespace-only input stops here with a toast and sends no request.
		if (StringUtils.isEmpty(content)) {
			T.showShort(this, "请输入动态内容");
			return;
		}
		doInBack(content);
	}

	@Override
	public void preExecute() {
		progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
		progressDialog.setTitleText("正在发布...");
		progressDialog.show();
	}

	@Override
	public Object getData(Object... params) {
		// params[0] is the content string given to doInBack; the second argument is passed as
		// null.
		return JsonClient.postMoments((String) params[0], null);
	}

	@Override
	public void showData(Object result) {
		progressDialog.cancel();
		// RESULT_OK tells the caller a post was made; on any other code the screen stays open with
		// the text, so the user can try again.
		if ((Integer) result == 200) {
			setResult(RESULT_OK);
			finish();
		} else {
			T.showShort(this, "发布失败");
		}
	}
}
