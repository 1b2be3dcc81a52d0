/*
 * Screen that forwards a post, and optionally comments on it too, using text typed into an
 * EditText. onCreate wires the title bar in init. It then calls showData, which reads the
 * serialized "redirecttwitter" extra, resolves the target id, attaches a 140-character counter
 * watcher and sets up the emoticon grid. Topic and user pickers are started for a result, and a
 * result code of -4 appends the returned names to the text. Post sends the text through
 * TwitterUtil and closes the screen, and tapping the count label offers to clear the text.
 */
package com.torririo.android.dwt.weibo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.IInitor;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.weibo.initor.FaceListAdapter;
import com.torririo.android.dwt.weibo.initor.UserInitor;
import com.torririo.android.dwt.weibo.util.CheckableImageButton;
import com.torririo.android.dwt.weibo.util.FaceUtil;
import com.torririo.android.dwt.weibo.util.StringUtil;
import com.torririo.android.dwt.weibo.util.TwitterUtil;
import com.torririo.android.dwt.xml.model.Twitter;

/**
 * 评论  转发微博
 */
public class RedirectWeiBoActivity extends BA3 implements View.OnClickListener,AdapterView.OnItemClickListener{
	/**
	 * Message toasted after post: either the empty-input prompt or whatever the last TwitterUtil
	 * call returned.
	 */
	private String text_msg = "";
	private ListViews views = new ListViews();
	private Twitter originaltwitter;
	private String newContent;
	/**
	 * Stays empty if reading the extras in showData throws, because the exception is caught there.
	 */
	private String twitterid = "";
	/**
	 * Set in beforeTextChanged and read in afterTextChanged to decide whether the text went over
	 * MAX_LENGTH.
	 */
	private CharSequence temp;  //监听前的文本  
    private int editStart;      //光标开始位置  
    private int editEnd;        //光标结束位置  
    private CheckableImageButton img_insert_face;
    IInitor userInitor;
    private GridView faceGridView;
    private TextView txt_fontnumber;
    final int MAX_LENGTH = 140;// 字符数目的最大长度
    /**
     * MAX_LENGTH minus the current text length, recomputed on every change; it can go negative
     * while the text is too long.
     */
    private int Rest_Length = 140;//可输入的字符数目的当前最大长度
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_comment_redirect_template);
		userInitor = new UserInitor(this, getTempDir());
		init();
		// Must run after init, because the watcher attached in showData writes to txt_fontnumber,
		// which init looks up.
		showData(null);
	}
	
	public void init() { 
		((TextView) findViewById(R.id.title)).setText("转发微博");
		Button btnback = (Button) this.findViewById(R.id.btn_Back);
		btnback.setOnClickListener(this);
		
		TextView postmessage = (TextView) findViewById(R.id.post);
		postmessage.setOnClickListener(this);
		txt_fontnumber = (TextView) findViewById(R.id.txt_fontnumber);
		txt_fontnumber.setOnClickListener(this);
	}

	@Override
	public void showData(Object data) {
		try {
		// A missing extra or bundle throws here; the catch at the end of the try skips the rest of
		// the block, but the face button and grid below are still set up.
		originaltwitter = (Twitter) getIntent().getExtras().getSerializable("redirecttwitter");
		views.redirectblogcontent = (EditText) findViewById(R.id.redirect_comment_blog_content);
		// Alpha is on a 0–255 scale, so 100 leaves the background about 39% opaque.
		views.redirectblogcontent.getBackground().setAlpha(100);//0~255透明度值
		views.topicview = (ImageView) findViewById(R.id.img_insert_topic);
		views.atview = (ImageView) findViewById(R.id.img_insert_usernam);
		views.chebox = (CheckBox) findViewById(R.id.redirect_comment_blog_checkbox);
		views.chebox.setOnClickListener(this);
		views.topicview.setOnClickListener(this);
		views.redirectblogcontent.addTextChangedListener(new TextWatcher() {  
            @Override  
            public void onTextChanged(CharSequence s, int start, int before, int count) {  
            	
                // For example, 150 characters gives -10; the label is then left at its last
                // non-negative value rather than showing a negative count.
                Rest_Length = MAX_LENGTH -views.redirectblogcontent.getText().length();  
                if(Rest_Length>=0){
                	txt_fontnumber.setText(Rest_Length +"");
                }
               
            }  
            
            @Override  
            public void beforeTextChanged(CharSequence s, int start, int count,  int after) {  
            	// Shows the count from before this edit, since onTextChanged has not recomputed it
            	// yet.
            	txt_fontnumber.setText(Rest_Length +"");
                temp = s;   
            }  
            @Override  
            public void afterTextChanged(Editable s) {
                editStart = views.redirectblogcontent.getSelectionStart();  
                editEnd = views.redirectblogcontent.getSelectionEnd();  
                if(temp.length() > MAX_LENGTH ){ 
                    Toast.makeText(RedirectWeiBoActivity.this, "字数不能超过140个", Toast.LENGTH_SHORT).show();  
                    // Removes the one character just before the cursor. For example, with 141
                    // characters and the cursor at the end, this deletes range 140–141.
                    s.delete(editStart - 1, editEnd);  
                    int tempSelection = editEnd;  
                    // setText runs this watcher again on the shortened text, and the cursor is
                    // then moved back to the saved position.
                    views.redirectblogcontent.setText(s);  
                    views.redirectblogcontent.setSelection(tempSelection);  
                }  
                txt_fontnumber.setText(Rest_Length +"");
            }  
        });
		views.atview.setOnClickListener(this);
		// OP type "0" forwards this post's own id; any other type forwards the id of its
		// getPreTwitter() post.
		if (originaltwitter.getOPType().equals("0")) {
			twitterid = originaltwitter.getTwitterID();
		}else {
			twitterid = originaltwitter.getPreTwitter().getTwitterID();
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		img_insert_face = (CheckableImageButton) findViewById(R.id.img_insert_face);
		// Checking the face button shows the emoticon grid and hides the keyboard, and unchecking
		// reverses both. The listener reads faceGridView only when it fires, after the grid is
		// assigned below.
		img_insert_face.setmOnCheckedChangeListener(new CheckableImageButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CheckableImageButton button,
					boolean isChecked) {
				Log.i("ttt", "isChecked-------" + isChecked);
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (isChecked) {
					faceGridView.setVisibility(View.VISIBLE);
					// 隐藏软键盘
					imm.hideSoftInputFromWindow(views.redirectblogcontent.getWindowToken(),
							0);
				} else {
					faceGridView.setVisibility(View.GONE);
					// 显示软键盘
					imm.showSoftInput(views.redirectblogcontent, 0);
				}

			}

		});

		faceGridView = (GridView) findViewById(R.id.gridview_face_list);
		faceGridView = (GridView) findViewById(R.id.gridview_face_list);
		faceGridView.setAdapter(new FaceListAdapter(this));
		faceGridView.setOnItemClickListener(this);
	}
	@Override
	public Object getData(Object... params) {
		return null;
	}
	/**
	 * Holder for the editor's widgets, filled in showData.
	 */
	public final class ListViews{
		public EditText redirectblogcontent;
		public ImageView faceview;
		public CheckBox chebox;
		public ImageView topicview;
		public ImageView atview;;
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
			// -1 preselects no item; "which" 0 is the single "clear text" entry.
			adBuilder2.setSingleChoiceItems(seq, -1, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,int which) {
					dialog.dismiss();
					switch (which) {
						case 0:
							views.redirectblogcontent.setText("");
							// setText("") also fires the watcher, which recomputes the same value.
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
		case R.id.img_insert_topic:
			Intent intenttopic = new Intent(this,PersonalActivity.class);
			intenttopic.putExtra("listtype", 1);
			intenttopic.putExtra("SortType", 1);
			intenttopic.putExtra("userid", UO.USERID);
			// The view id is used as the request code, but onActivityResult switches only on
			// resultCode, so both pickers share one handling path.
			startActivityForResult(intenttopic,v.getId());
			overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out);
			break;
		case R.id.img_insert_usernam:
			Intent intentuser = new Intent(this,PersonalActivity.class);
			intentuser.putExtra("listtype", 0);
			intentuser.putExtra("userid", UO.USERID);
			intentuser.putExtra("method", "users");
			startActivityForResult(intentuser,v.getId());
			overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
			break;
		case R.id.img_insert_face:
			faceGridView.setVisibility(View.VISIBLE);
			break;
		case R.id.post:
			// Trimmed, so text made only of whitespace counts as empty.
			newContent = views.redirectblogcontent.getText().toString().trim();
			if(StringUtil.isEmpty(newContent)){
				text_msg = "请输入你要发表的内容！";
			}else{
				//转发评论微博
				if (views.chebox.isChecked()) {
					// When the box is checked, a comment is sent first and then the redirect
					// below; text_msg is overwritten by the redirect result, so only that result
					// is toasted.
					text_msg = TwitterUtil.CommentTwitter(newContent, twitterid);
				}
				//转发微博
				text_msg = TwitterUtil.RedirectTwitter(newContent, twitterid); 	
				finish();
				}
			// Uses the application context, so the toast still shows after finish() has closed the
			// screen.
			Toast.makeText(getApplicationContext(), text_msg, Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}
	@Override
	protected void   onActivityResult(int requestCode,int resultCode,final Intent data){    
		super.onActivityResult(requestCode,resultCode,data);
		switch (resultCode) {
		// -4 is the result code this screen expects from the pickers; any other code leaves the
		// text alone.
		case -4:
			if (data!=null) {
				String getbacktxt = views.redirectblogcontent.getText().toString();
				// Appends the "usesrnams" extra with a space on each side and rebuilds the whole
				// text through FaceUtil.changeTextToFace, rather than inserting at the cursor.
				views.redirectblogcontent.setText(FaceUtil.changeTextToFace(getApplicationContext(), getbacktxt+" "+data.getStringExtra("usesrnams").toString()+" "));
			}
			break;
		default:
			break;
		}

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		}
		// Returns true for every key code, so this activity consumes all key-down events, not only
		// Back.
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.gridview_face_list:
			// The grid position picks both the face image resource and its text code.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					FaceUtil.getFaceResourceId(position));
			ImageSpan imageSpan = new ImageSpan(bitmap);
			String faceText = FaceUtil.getFaceText(position);
			System.out.println("faceText---" + faceText);
			System.out.println("position---" + position);
			SpannableString spannableString = new SpannableString(faceText);
			// The span covers the whole face text, so the text code is kept in the Editable but is
			// drawn as the bitmap.
			spannableString.setSpan(imageSpan, 0, faceText.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Inserts at the cursor instead of appending, so a face can go in the middle of the
			// text.
			views.redirectblogcontent.getText().insert(views.redirectblogcontent.getSelectionStart(), spannableString);
			break;
		default:
			break;
		}


	}
}
