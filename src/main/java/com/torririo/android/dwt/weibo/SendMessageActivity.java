/*
 * Text-entry screen whose job is chosen by the "type" extra: 0 sends a message to the user in the
 * "userid" extra, and 1 edits a signature prefilled from "qmcontent". onCreate must read the
 * extras before calling init, because init picks the title, length limit and input filter from
 * type. A TextWatcher keeps a remaining-character label in step with the text, and tapping the
 * label offers to clear it. btn_sure calls WeiboUtils for the chosen type, toasts the result and
 * normally closes the screen.
 */
package com.torririo.android.dwt.weibo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.study.Constant;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.util.StringUtil;
import com.torririo.android.dwt.weibo.util.onButtonClick;

public class SendMessageActivity extends BA3 implements View.OnClickListener{
	private EditText redirect_sendmessage;
	private String userid = "";
	private String text_msg = "请输入你要发送的内容！";
	private Button btn_sure, btn_close;
	private TextView txt_fontnumber;
	private String messagetxt;
	private CharSequence temp;  //监听前的文本  
    private int editStart;      //光标开始位置  
    private int editEnd;        //光标结束位置  
    /**
     * Stays 0 for any type other than 0 or 1, because only those cases set it.
     */
    private int MAX_LENGTH;// 字符数目的最大长度
    private int Rest_Length;//可输入的字符数目的当前最大长度
    private int type;
    private String qmcontent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_message);
		userid = this.getIntent().getExtras().getString("userid");
		// The caller must put "type" in as an Integer; getSerializable returns null when it is
		// absent, and unboxing null throws.
		type = (Integer) this.getIntent().getExtras().getSerializable("type");
		qmcontent = this.getIntent().getExtras().getString("qmcontent");
		init();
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
			((Button) findViewById(R.id.btn_title)).setText("发送短信");
			MAX_LENGTH = 140;
			// A limit of 141 lets one character past MAX_LENGTH in, so the watcher's overflow
			// branch can see it, toast, and remove it.
			redirect_sendmessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(141)});
			break;
		case 1:
			redirect_sendmessage.setText(qmcontent);
			((Button) findViewById(R.id.btn_title)).setText("编辑个性签名");
			// Set directly here because the watcher is not attached yet. For example, a
			// 12-character signature shows 8.
			txt_fontnumber.setText((20-redirect_sendmessage.getText().length())+"");
			MAX_LENGTH = 20;
			// For signatures the filter equals the limit, so typing simply stops at 20 characters.
			redirect_sendmessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
			break;

		default:
			break;
		}
		// Starts at the full limit whatever text was prefilled; onTextChanged corrects it on the
		// first edit.
		Rest_Length = MAX_LENGTH;
		((Button) this.findViewById(R.id.btn_Back)).setVisibility(View.GONE);
		Button btn_Back = (Button) this.findViewById(R.id.btn_Back);
		btn_Back.setOnClickListener(this);
		
		btn_sure = (Button) findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(this);
		
		redirect_sendmessage.addTextChangedListener(new TextWatcher() {  
            @Override  
            public void onTextChanged(CharSequence s, int start, int before, int count) {  
            	
                Rest_Length = MAX_LENGTH -redirect_sendmessage.getText().length();  
                if(Rest_Length>=0){
                	txt_fontnumber.setText(Rest_Length +"");
                }
               
            }  
            
            @Override  
            public void beforeTextChanged(CharSequence s, int start, int count,  int after) {  
            	txt_fontnumber.setText(Rest_Length +"");
                temp = s;   
            }  
            @Override  
            public void afterTextChanged(Editable s) {  
                editStart = redirect_sendmessage.getSelectionStart();  
                editEnd = redirect_sendmessage.getSelectionEnd();  
                if(temp.length() > MAX_LENGTH ){ 
                    Toast.makeText(SendMessageActivity.this, "字数不能超过"+MAX_LENGTH+"个", Toast.LENGTH_SHORT).show();  
                    // Removes the character before the cursor when the text before the change was
                    // over the limit.
                    s.delete(editStart - 1, editEnd);  
                    int tempSelection = editEnd;  
                    redirect_sendmessage.setText(s);  
                    redirect_sendmessage.setSelection(tempSelection);  
                }  
                txt_fontnumber.setText(Rest_Length +"");
            }  
        });  
	}

	@Override
	public void showData(Object data) {

	}

	@Override
	public Object getData(Object... params) {
		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		case R.id.txt_fontnumber:
			
			AlertDialog.Builder adBuilder2 = new AlertDialog.Builder(this);
			adBuilder2.setTitle(getResources().getString(R.string.clear_font));
			CharSequence[] seq = new CharSequence[] {"清空文字"};
			adBuilder2.setSingleChoiceItems(seq, -1, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,int which) {
					dialog.dismiss();
					switch (which) {
						case 0:
							redirect_sendmessage.setText("");
							Rest_Length = MAX_LENGTH;
							dialog.cancel();
							break;
						default:
							break;
					}
				}
			});
			adBuilder2.show();
			break;
		case R.id.btn_sure:
			messagetxt = redirect_sendmessage.getText().toString().trim();
			if (!StringUtil.isEmpty(messagetxt)) {
				switch (type) {
					case 0:
						//短信
						text_msg = WeiboUtils.sendMassTexting(UO.TOKEN,userid,messagetxt);
						// Cleared after sending; the screen then finishes just below anyway.
						redirect_sendmessage.setText("");
						break;
					case 1:
						// An unchanged signature toasts and returns without finishing, so the user
						// stays on the screen.
						if (!qmcontent.equals(messagetxt)) {
							text_msg = WeiboUtils.updateQM(UO.USERID,messagetxt);
							// The new text is returned only when Constant.QM_StateCode is 1 after
							// updateQM; the caller receives it as "QMtext" with result code 88.
							if (Constant.QM_StateCode==1) {
								final Intent i = new Intent();         
							    i.putExtra("QMtext",messagetxt.toString());  
							    setResult(88, i); 
							}
						}else {
							Toast.makeText(getApplicationContext(), "你并没有修改内容!", Toast.LENGTH_LONG).show();
							return;
						}
						break;
					default:
						break;
				}	
				finish();
			}
			// For empty input this shows text_msg's initial prompt; otherwise it shows the
			// WeiboUtils result, using the application context so the toast outlives finish().
			Toast.makeText(getApplicationContext(), text_msg, Toast.LENGTH_LONG).show();
			break;

		default:
			break;
		}
	}

}
