/*
 * Screen that either sends a private message (type 0) or edits the signature (type 1), as chosen
 * by the "type" extra. onCreate reads the extras, and init wires the views and sets the length
 * limit for the mode. The confirm button calls doInBack. getData makes the network call and leaves
 * its result text in text_msg, which showData shows in a toast before closing. MessageTextWatcher
 * and ClearFontListener read and write the field, counter and limit fields directly.
 */
package com.torririo.android.dwt.old.weibo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.study.Constant;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.onButtonClick;

/**
 * 发送消息Activity
 */
public class SendMessageActivity extends BA3 implements
		android.view.View.OnClickListener {
	private String userid = "";
	/**
	 * The toast text shown by showData; getData overwrites it with the server's reply.
	 */
	private String text_msg = "请输入你要发送的内容！";
	EditText redirect_sendmessage;// 发送消息文本域
	private Button btn_close;
	TextView txt_fontnumber;// 显示还剩多少个字
	int Rest_Length;// 剩余字数
	int editStart;
	int editEnd;
	int MAX_LENGTH;// 文本域最多可以输入字数
	CharSequence temp;// 输入的文本内容
	private Button btn_sure;// 发送消息确定按钮
	private String messagetxt;// 私信内容
	private int type;// 状态码 0 发送私信 1 修改签名
	private String qmcontent;// 签名信息

	@Override
	public Object getData(Object... param) {
		// The return value is unused; the outcome reaches showData only through text_msg.
		switch (type) {
		case 0:
			text_msg = WeiboUtils.sendMassTexting(UO.TOKEN, userid,
					messagetxt);
			break;
		case 1:
			// An unchanged signature skips the network call and only reports that nothing changed.
			if (!qmcontent.equals(messagetxt)) {
				text_msg = WeiboUtils.updateQM(UO.USERID,
						messagetxt);
				// Result code 88 and the new text are set only when Constant.QM_StateCode is 1
				// after the update call.
				if (Constant.QM_StateCode == 1) {
					Intent data = new Intent();
					data.putExtra("QMtext", messagetxt.toString());
					SendMessageActivity.this.setResult(88, data);
				}
			} else {
				text_msg = "你并没有修改内容!";
			}
			break;

		}

		return null;
	}

	public void init() {
		redirect_sendmessage = (EditText) findViewById(R.id.redirect_sendmessage);
		btn_close = (Button) findViewById(R.id.btn_Close);
		btn_close.setVisibility(View.VISIBLE);
		btn_close.setOnClickListener(new onButtonClick());
		txt_fontnumber = (TextView) findViewById(R.id.txt_fontnumber);
		txt_fontnumber.setOnClickListener(this);

		switch (type) {
		case 0:
			Button btn_title = (Button) findViewById(R.id.btn_title);
			btn_title.setText("发送短信");
			MAX_LENGTH = 140;
			// For messages the filter allows MAX_LENGTH + 1 characters (141), while signatures are
			// capped at exactly 20.
			redirect_sendmessage
					.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
							MAX_LENGTH + 1) });
			break;
		case 1:
			redirect_sendmessage.setText(qmcontent);
			((Button) findViewById(R.id.btn_title)).setText("编辑个性签名");
			// The label starts at 20 minus the preset signature's length: for example, 8
			// characters show 12.
			txt_fontnumber.setText(String.valueOf(20
					- redirect_sendmessage.getText().length()));
			MAX_LENGTH = 20;
			redirect_sendmessage
					.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
							MAX_LENGTH) });
			break;
		}
		// Rest_Length starts at the full limit even when a signature is preloaded; the watcher
		// recomputes it on the first edit.
		Rest_Length = MAX_LENGTH;

		((Button) findViewById(R.id.btn_Back)).setVisibility(View.GONE);
		((Button) findViewById(R.id.btn_Back)).setOnClickListener(this);
		btn_sure = (Button) findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(this);

		// The watcher is added after the preset text is set, so loading the signature does not
		// fire it.
		redirect_sendmessage.addTextChangedListener(new MessageTextWatcher(
				this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		case R.id.txt_fontnumber:
			AlertDialog.Builder builder_clearfont = new AlertDialog.Builder(
					this);
			builder_clearfont
					.setTitle(getResources().getString(R.string.clear_font));
			// One entry only, matching the single case that ClearFontListener handles.
			String[] list_clear_font = new String[1];
			list_clear_font[0] = "清空文字";
			builder_clearfont.setSingleChoiceItems(list_clear_font, -1,
					new ClearFontListener(this));
			builder_clearfont.show();
			break;
		case R.id.btn_sure:
			// Reset on every press so an earlier result message is not shown again.
			text_msg = "请输入你要发送的内容！";
			messagetxt = redirect_sendmessage.getText().toString().trim();
			// Blank or whitespace-only input does nothing and gives no feedback.
			if (!StringUtil.isEmpty(messagetxt)) {
				doInBack();
			}

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_message);
		userid = getIntent().getExtras().getString("userid");
		// The "type" extra must be an Integer; a missing value fails when it is unboxed to int.
		type = (Integer) getIntent().getExtras().getSerializable("type");
		qmcontent = getIntent().getExtras().getString("qmcontent");
		init();
	}

	@Override
	public void showData(Object obj) {
		switch (type) {
		// Only message mode clears the field before the toast and finish.
		case 0:
			redirect_sendmessage.setText("");
			break;
		}
		Toast.makeText(getApplicationContext(), text_msg, Toast.LENGTH_LONG)
				.show();
		finish();
	}

}
