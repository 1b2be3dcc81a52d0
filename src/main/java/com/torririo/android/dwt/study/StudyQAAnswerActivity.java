/*
 * Shows one question with its answers, and lets the user post an answer or, as the asker, pick a
 * best answer. Each action sets a flag and calls doInBack. getData then posts the answer, sets the
 * best answer or reloads the list, and writes the outcome to message. showData rebuilds every
 * answer row from answerlist, fills the question header once, clears the input after a successful
 * post and toasts message.
 */
package com.torririo.android.dwt.study;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.utils.AnsyncShowPicTask;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.study.model.AskInfo;
import com.torririo.android.dwt.study.model.CommentInfo;
import com.torririo.android.dwt.study.model.QADetailReplyBody;
import com.torririo.android.dwt.study.model.QASendCommentReplyBody;
import com.torririo.android.dwt.study.model.QASetBestReplyBody;
import com.torririo.android.dwt.utils.QAUtils;
import com.torririo.android.dwt.utils.UO;
import com.torririo.android.dwt.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题回答列表
 */
public class StudyQAAnswerActivity extends BA3 {
	private static String tag = StudyQAAnswerActivity.class.getSimpleName();
	private AskInfo askInfo;
	private int fromeViewPageID = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qa_answer_list);
		final Bundle bundle = this.getIntent().getExtras();
		askInfo = (AskInfo) bundle.getSerializable("askinfo");
		fromeViewPageID = bundle.getInt("viewpageid");
		UserInfo me = UO.USERINFO;
		// Only the asker may accept an answer; loadAnswers turns this off again once a best answer
		// exists.
		if (me.getUserID() == askInfo.getUserID()) {
		    canAccept = true;
		}
		InitHead();
		// isClose 0 means the question is open, so the answer box is shown; otherwise it is
		// hidden.
		if (askInfo.getIsClose() == 0) {
		View view = this.findViewById(R.id.qa_answerbox);
			view.setVisibility(View.VISIBLE);
			Button button = (Button) this.findViewById(R.id.btn_qa_answer);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					StudyQAAnswerActivity.this.answerQuestion();
				}
			});
		}else{
			findViewById(R.id.qa_answerbox).setVisibility(View.GONE);
		}
		ll_answers = (LinearLayout) this.findViewById(R.id.ll_answers);
		et_answer = (EditText) this.findViewById(R.id.edit_qa_answer);
		et_answer.clearFocus();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loads only while no answers are held, so returning to the screen does not refetch a list
		// that is already shown.
		if (answerlist.size() == 0) {
			doInBack();
		}
	}


	private List<CommentInfo> answerlist = new ArrayList<CommentInfo>();
	private boolean canAccept = false;
	private LinearLayout ll_answers = null;
	String message = "";
	private boolean isClearAnswer = true;
	private boolean isUpdatedQuestion = false;

	private void loadAnswers() {
		// Rebuilds from scratch: the best answer comes first, then up to 10 comments from offset
		// 0.
		answerlist.clear();
		detail = QAUtils.getDetail(askInfo.getAskID());
		if (detail != null) {
			List<CommentInfo> bests = detail.getBestComment();
			if (bests != null) {
				answerlist.add(bests.get(0));
				canAccept = false;
			}
			List<CommentInfo> answers = QAUtils.getComment(askInfo.getAskID(), 10, 0);
			if (answers != null) {
				answerlist.addAll(answers);
			} else {
				message = "获取回答列表失败！";
			}
		} else {
			message = "获取问题详细失败！";
		}
		// For view-page id 0 the answer button's listener is bound again after each load.
		if (fromeViewPageID == 0) {
			// 二级界面的重新回答，向问题服务器发送回答
			findViewById(R.id.btn_qa_answer).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StudyQAAnswerActivity.this.answerQuestion();
				}
			});
		}
	}

	private int bestcommentid = 0;

	private void setBestAnswer() {
		// The flag is cleared first so that the next doInBack falls back to a plain load.
		isForAccept = false;
		if (bestcommentid != 0) {
			QASetBestReplyBody body = QAUtils.setBestComment(bestcommentid);
			System.out.println("body = " + body);
			// State code 0 counts as success; the question is then marked closed, which hides the
			// accept buttons when the rows are rebuilt, and result code 100 is set for the caller.
			if (body.getStateCode() == 0) {
				message = "设置最佳答案成功！";
				askInfo.setIsClose(1);
				this.setResult(100);
			} else {
				message = "设置最佳答案失败！";
			}
		}
	}

	private void uploadAnswer() {
		// Same reset pattern as setBestAnswer: one doInBack call per post.
		isForAnswer = false;
		if (et_answer != null) {
			String comment = et_answer.getText().toString().trim();
			QASendCommentReplyBody replyBody = QAUtils.sendComment(askInfo.getAskID(), comment);
			if (replyBody.getStateCode() == 0) {
				message = "回答成功！";
				// On success the input is cleared in showData and the new answer is appended
				// locally instead of reloading; on failure the typed text is kept.
				isClearAnswer = true;
				UserInfo me = UO.USERINFO;
				if (me == null) {
					Log.i(tag, "伪造用户");
					me = null;
				}
				try {
					CommentInfo answer = new CommentInfo(replyBody.getID(), me.getUserID(), me.getUserName(), me.getTrueName(), me.getHeadPortritURL(), comment,
							"");
					answerlist.add(answer);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				message = "回答失败！\n" + replyBody.getStateInfo();
				isClearAnswer = false;
			}
		}
	}

	private QADetailReplyBody detail;

	private View createItem(CommentInfo answerinfo) {
		View view = LinearLayout.inflate(getApplication(), R.layout.qa_answer_item, null);
		Button accept = (Button) view.findViewById(R.id.btn_qaansweraccept);
		ImageView logo = (ImageView) view.findViewById(R.id.iv_qaanswerlogo);
		TextView name = (TextView) view.findViewById(R.id.tv_qaanswername);
		TextView content = (TextView) view.findViewById(R.id.tv_qaanswercontent);
		name.setText(answerinfo.getTrueName());
		content.setText(answerinfo.getCommentContent());
		// The accept button appears only for the asker on an open question; its tag carries the
		// row's CommentInfo for the click handler.
		if (canAccept&&askInfo.getIsClose()==0) {
			System.out.println("llllllllllllllllllllllll");
			accept.setVisibility(View.VISIBLE);
			accept.setTag(answerinfo);
			accept.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StudyQAAnswerActivity.this.acceptAnswer((CommentInfo) v.getTag(), v);
				}
			});
		} else {
			accept.setVisibility(View.GONE);
		}
		// The avatar is loaded asynchronously, using the temp directory.
		new AnsyncShowPicTask(answerinfo.getHeadPortritURL(), logo, getTempDir()).execute();
		return view;
	}

	private void createToast(CharSequence toast) {
		createToast(toast, true);
	}

	private void createToast(CharSequence toast, boolean longtime) {
		Toast.makeText(this, toast, longtime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	private View.OnClickListener clkListenBack = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			StudyQAAnswerActivity.this.finish();
		}
	};

	private void InitHead() {
		((TextView) findViewById(R.id.txt_title)).setText("问答中心");
		this.findViewById(R.id.btn_Back).setOnClickListener(clkListenBack);
	}

	private EditText et_answer = null;
	private boolean isForAnswer = false;
	private boolean isForAccept = false;

	private void answerQuestion() {
		if (et_answer == null) {
			et_answer = (EditText) this.findViewById(R.id.edit_qa_answer);
		}
		// Whitespace-only input is rejected with a toast and sends nothing.
		if (et_answer.getText().toString().trim().length() > 0) {
			isForAnswer = true;
			doInBack();
		} else {
			createToast("回答的内容不能为空！");
		}

	}

	private void acceptAnswer(CommentInfo answer, View v) {
		System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaa--------------");
		// The tapped accept button is disabled so repeated taps send no further requests.
		v.setClickable(false);
		bestcommentid = answer.getCommentID();
		isForAccept = true;
		doInBack();
	}

	@Override
	public Object getData(Object... params) {
		if (isForAnswer) {
			uploadAnswer();
		} else if (isForAccept) {
			setBestAnswer();
		} else {
			loadAnswers();
		}
		return null;
	}

	@Override
	public void showData(Object data) {
		ll_answers.removeAllViews();
		for (int i = 0; i < answerlist.size(); i++) {
			ll_answers.addView(createItem(answerlist.get(i)));
		}
		// The question header is filled only once, after the first load that returns details.
		if (!isUpdatedQuestion && detail != null) {
			TextView title = (TextView) this.findViewById(R.id.tv_qaquestionname);
			TextView content = (TextView) this.findViewById(R.id.tv_qaquestioncontent);
			ImageView logo = (ImageView) this.findViewById(R.id.iv_qaquestionlogo);
			title.setText(askInfo.getTrueName());
			content.setText(detail.getAskContent());
			new AnsyncShowPicTask(askInfo.getHeadPortritURL(), logo, getTempDir()).execute();
			isUpdatedQuestion = true;
		}
		if (isClearAnswer) {
			if (et_answer != null) {
				et_answer.setText("");
			}
		}
		// Any non-empty status text from the last action is shown as a long toast.
		if (!message.equals("")) {
			createToast(message);
		}
	}
}
