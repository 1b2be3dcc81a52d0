/*
 * Posts a new weibo or comments on one, chosen by the method extra. onCreate sets the title and
 * shows the forward check box only for comments. Clicking post checks the text is not empty and
 * starts the background step, which stores the server message in text_msg; showData toasts that
 * message and closes. A comment closes with result 1000082 so the content screen re-reads its
 * comments.
 */
package com.torririo.android.dwt.old.weibo;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.weibo.util.StringUtil;
import com.torririo.android.dwt.old.weibo.util.TwitterUtil;
import com.torririo.android.dwt.old.xml.model.Twitter;

/**
 * 发表新微博（method=newblog）与评论微博（method=comment，commenttwitter 为被评论的微博，可同时转发）。
 * 评论后以 1000082 返回，微博内容页据此重取评论。
 */
public class CommentWeiBoActivity extends BA3 implements View.OnClickListener {

	private boolean comment;
	private Twitter twitter;
	private EditText content;
	private CheckBox redirect;
	private String text_msg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so it is already in place while the base class's onCreate
		// runs.
		this.needLogin = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibo_comment_redirect_template);
		// Any method other than "comment", or none, means a new post.
		comment = "comment".equals(getIntent().getStringExtra("method"));
		// Only read for comments; a new post needs no target.
		twitter = (Twitter) getIntent().getSerializableExtra("commenttwitter");
		((TextView) findViewById(R.id.title)).setText(comment ? "评论微博" : "发表新微博");
		findViewById(R.id.btn_Back).setOnClickListener(this);
		findViewById(R.id.post).setOnClickListener(this);
		content = (EditText) findViewById(R.id.redirect_comment_blog_content);
		redirect = (CheckBox) findViewById(R.id.redirect_comment_blog_checkbox);
		redirect.setVisibility(comment ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_Back) {
			finish();
		} else if (StringUtil.isEmpty(content.getText().toString().trim())) {
			Toast.makeText(getApplicationContext(), "请输入你要发表的内容！", Toast.LENGTH_LONG).show();
		} else {
			doInBack();
		}
	}

	@Override
	public Object getData(Object... params) {
		String text = content.getText().toString().trim();
		if (!comment) {
			text_msg = TwitterUtil.NewWeiBo(text, "");
		} else {
			// The comment is always sent; with forward checked a redirect is sent as well and its
			// message replaces the comment's.
			text_msg = TwitterUtil.CommentTwitter(text, twitter.getTwitterID());
			if (redirect.isChecked()) {
				text_msg = TwitterUtil.RedirectTwitter(text, twitter.getTwitterID());
			}
		}
		return null;
	}

	@Override
	public void showData(Object data) {
		// Toasts the message whether or not the request succeeded.
		Toast.makeText(getApplicationContext(), text_msg, Toast.LENGTH_LONG).show();
		if (comment) {
			setResult(1000082);
		}
		finish();
	}
}
