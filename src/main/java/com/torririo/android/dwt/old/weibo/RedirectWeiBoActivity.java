/*
 * Forwards a microblog post, optionally with a comment, from a text box capped at 140 characters
 * with a live remaining-count label. initView reads the "redirecttwitter" extra and chooses the
 * post ID to act on. Faces from a grid, and names or topics picked in PersonalActivity (result
 * code -4), are inserted into the text. The post button trims and checks the text, then doInBack
 * runs getData, which calls TwitterUtil, and showData shows the returned message and closes the
 * screen.
 */
package com.torririo.android.dwt.old.weibo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.initor.FaceListAdapter;
import com.torririo.android.dwt.old.weibo.initor.UserInitor;
import com.torririo.android.dwt.old.weibo.util.CheckableImageButton;
import com.torririo.android.dwt.old.weibo.util.FaceUtil;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.TwitterUtil;
import com.torririo.android.dwt.old.xml.model.Twitter;

/**
 * 
 *转发与评论
 */
public class RedirectWeiBoActivity extends BA3 implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Text seen by beforeTextChanged and the selection after an edit; afterTextChanged uses both
	 * to trim overflow.
	 */
	CharSequence temp;
	int editStart;
	int editEnd;
	/**
	 * Message for the final toast: either the server reply from TwitterUtil or the empty-input
	 * prompt.
	 */
	private String text_msg = "";
	ListViews views = new ListViews();
	IInitor userInitor;
	/**
	 * Post ID sent with the forward; set in initView from the original post.
	 */
	private String twitterid = "";
	private Twitter originaltwitter;
	private String newContent;


	@Override
	public Object getData(Object... params) {
		// When the box is checked, the comment call runs first and the forward call always
		// follows, so text_msg ends up holding the forward call's message.
		if (views.chebox.isChecked()) {
			text_msg = TwitterUtil.CommentTwitter(newContent,twitterid);// 转发加评论
		}
		text_msg = TwitterUtil.RedirectTwitter(newContent,twitterid);// 转发
		return null;
	}

	/**
	 * Header wiring; tapping the counter label opens the clear-text dialog.
	 */
	public void init() {
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("转发微博");
		Button back = (Button) findViewById(R.id.btn_Back);
		back.setOnClickListener(this);
		TextView textview = (TextView) findViewById(R.id.post);
		textview.setOnClickListener(this);
		txt_fontnumber = (TextView) findViewById(R.id.txt_fontnumber);
		txt_fontnumber.setOnClickListener(this);
	}

	@Override
	public void showData(Object data) {
		// Runs whatever the outcome; the message is shown and the screen closes.
		Toast.makeText(this.getApplicationContext(), text_msg, Toast.LENGTH_LONG).show();
		finish();
	}

	public void initView() {
		try {
			// Every step in this block shares one catch, so a missing extra skips the rest of the
			// block; the face grid below is still set up.
			originaltwitter = (Twitter) getIntent().getExtras().getSerializable("redirecttwitter");
			views.redirectblogcontent = (EditText) findViewById(R.id.redirect_comment_blog_content);
			views.redirectblogcontent.getBackground().setAlpha(100);
			views.topicview = (ImageView) findViewById(R.id.img_insert_topic);
			views.atview = (ImageView) findViewById(R.id.img_insert_usernam);
			views.chebox = (CheckBox) findViewById(R.id.redirect_comment_blog_checkbox);
			views.chebox.setOnClickListener(this);
			views.topicview.setOnClickListener(this);
			views.redirectblogcontent.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Example: with 130 characters the label shows 10. A negative remainder is not
					// written, so the label keeps its last value.
					Rest_Length = MAX_LENGTH - views.redirectblogcontent.getText().length();
					if (Rest_Length >= 0) {
						txt_fontnumber.setText(Rest_Length + "");
					}
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					txt_fontnumber.setText(Rest_Length + "");
					temp = s;
				}
				@Override
				public void afterTextChanged(Editable s) {
					editStart = views.redirectblogcontent.getSelectionStart();
					editEnd = views.redirectblogcontent.getSelectionEnd();
					// Over the limit, one character before the cursor (the one just typed) is
					// removed, the text is set again, and the cursor is restored.
					if (temp.length() > MAX_LENGTH) {
						Toast.makeText(RedirectWeiBoActivity.this, "字数不能超过140个", Toast.LENGTH_SHORT).show();
						s.delete(editStart - 1, editEnd);
						int tempSelection = editEnd;
						views.redirectblogcontent.setText(s);
						views.redirectblogcontent.setSelection(tempSelection);
					}
					txt_fontnumber.setText(Rest_Length + "");
				}
			});
			views.atview.setOnClickListener(this);
			// 原创微博取其自身ID，否则取原微博ID
			if (originaltwitter.getOPType().equals("0")) {
				twitterid = originaltwitter.getTwitterID();
			} else {
				twitterid = originaltwitter.getPreTwitter().getTwitterID();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		img_insert_face = (CheckableImageButton) findViewById(R.id.img_insert_face);
		img_insert_face.setmOnCheckedChangeListener(new CheckableImageButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CheckableImageButton button, boolean isChecked) {
				Log.i("ttt", "isChecked-------" + isChecked);
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// The face grid and the soft keyboard take turns: checking shows the grid and
				// hides the keyboard, and unchecking does the reverse.
				if (isChecked) {
					faceGridView.setVisibility(View.VISIBLE);
					imm.hideSoftInputFromWindow(views.redirectblogcontent.getWindowToken(), 0);
				} else {
					faceGridView.setVisibility(View.GONE);
					imm.showSoftInput(views.redirectblogcontent, 0);
				}
			}
		});
		faceGridView = (GridView) findViewById(R.id.gridview_face_list);
		faceGridView.setAdapter(new FaceListAdapter(this));
		faceGridView.setOnItemClickListener(this);
	}
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		// -4 is the code PersonalActivity returns with picked names. Example: "hi" plus "@a"
		// becomes "hi @a ". FaceUtil.changeTextToFace then processes the whole text so that any
		// face codes in it show as images.
		case -4:
			if (data != null) {
				String tempString = views.redirectblogcontent.getText().toString();
				views.redirectblogcontent.setText(FaceUtil.changeTextToFace (this.getApplicationContext(),tempString+" "+data.getStringExtra("usesrnams").toString() + " "));
			}
			break;
		default:
			break;
		}
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Back:
			finish();
			break;
		case R.id.txt_fontnumber:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.clear_font));
			// The dialog has one item; choosing it empties the text and resets the remaining count
			// to 140.
			builder.setSingleChoiceItems(new CharSequence[] {"清空文字" },-1, 
					new DialogInterface.OnClickListener() {
				@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					switch (which) {
					case 0 : 
						views.redirectblogcontent.setText("");
						Rest_Length = MAX_LENGTH;
						dialog.cancel();
						break;
					}
					}
					});
			builder.show();
			break;
		case R.id.img_insert_topic:
			// Opens PersonalActivity as the signed-in user's topic list (type 1, SortType 1), with
			// the view ID as the request code.
			Intent itent = new Intent(RedirectWeiBoActivity.this,PersonalActivity.class);
			itent.putExtra("listtype", 1);
			itent.putExtra("SortType", 1);
			itent.putExtra("userid", UO.USERID);
			startActivityForResult(itent, v.getId());
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			break;
		case R.id.img_insert_usernam:
			Intent intentFun = new Intent(this, PersonalActivity.class);
			// Type 0 with method "users" lists the accounts the signed-in user follows.
			intentFun.putExtra("listtype", 0);
			intentFun.putExtra("userid", UO.USERID);
			intentFun.putExtra("method", "users");
			super.startActivityForResult(intentFun, v.getId());
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case R.id.img_insert_face:
			faceGridView.setVisibility(View.VISIBLE);
			break;
		case R.id.post:
			// Text that is empty after trimming only shows the prompt; otherwise the background
			// send starts.
			newContent = views.redirectblogcontent.getText().toString().trim();
			if (StringUtil.isEmpty(newContent)) {
				text_msg = "请输入你要发表的内容！";
				Toast toast = Toast.makeText(getApplicationContext(), text_msg, Toast.LENGTH_LONG);
				toast.show();
			} else {
				doInBack();
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_comment_redirect_template);
		userInitor = new UserInitor(this, getTempDir());
		init();
		initView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key is consumed; only Back closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return true;
	}


	GridView faceGridView;
	private CheckableImageButton img_insert_face;
	/**
	 * Limit used by both the counter and the overflow trim; it matches the toast's "140".
	 */
	final int MAX_LENGTH = 140;
	int Rest_Length = MAX_LENGTH;
	TextView txt_fontnumber;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (parent.getId()) {
		case R.id.gridview_face_list:
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), FaceUtil.getFaceResourceId(position));
			ImageSpan span = new ImageSpan(bitmap);
			String faceText = FaceUtil.getFaceText(position);
			System.out.println("faceText---" + faceText);
			System.out.println("position---" + position);
			SpannableString string = new SpannableString(faceText);
			string.setSpan(span, 0, faceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			views.redirectblogcontent.getText().insert(views.redirectblogcontent.getSelectionStart(), string);
			break;
		default:
			break;
		}
		
	}

	/**
	 * Holder for the compose-form views, filled in initView.
	 */
	public final class ListViews {
		public ImageView atview;
		public CheckBox chebox;
		public ImageView faceview;
		public EditText redirectblogcontent;
		public ImageView topicview;
	}

}
