/*
 * Shows one asked question with its replies, and lets the user post a reply or, as the asker, mark
 * one reply as best. getData chooses its server work from two flags: answerQuestion sets
 * isForAnswer, acceptAnswer sets isForAccept, and with neither set the replies are loaded; each
 * handler clears its own flag. showData rebuilds the reply views from answerlist, fills the
 * question header once, clears the input after a successful post and shows msg as a toast. The
 * question arrives as a serialized AskInfo in the intent extras.
 */
package com.torririo.android.dwt.old.study;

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
import com.torririo.android.dwt.old.study.model.AskInfo;
import com.torririo.android.dwt.old.study.model.CommentInfo;
import com.torririo.android.dwt.old.study.model.QADetailReplyBody;
import com.torririo.android.dwt.old.study.model.QASendCommentReplyBody;
import com.torririo.android.dwt.old.study.model.QASetBestReplyBody;
import com.torririo.android.dwt.old.utils.QAUtils;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.xml.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class StudyQAAnswerActivity extends BA3 {

    private static String tag = "StudyQAAnswerActivity";

    /**
     * Read from the "viewpageid" extra; loadAnswers attaches the reply button's listener only when
     * this is 0.
     */
    private int fromeViewPageID = 0;
    private AskInfo askinfo;
    private QADetailReplyBody detail;
    int id;
    View view1;
    /**
     * Replies in display order: the best reply first when one exists, then those from
     * QAUtils.getComment, then any reply posted from this screen.
     */
    private List<CommentInfo> answerlist = new ArrayList<CommentInfo>();

    /**
     * True only when the signed-in user asked the question; together with an open question it
     * shows the accept buttons.
     */
    private boolean canAccept = false;

    /**
     * Always returns null; results are passed on through fields such as answerlist, detail and
     * msg.
     */
    @Override
    public Object getData(Object... arg0) {
        if (isForAnswer)
            uploadAnswer();
        else if (isForAccept)
            setBestAnswer();
        else
            loadAnswers();
        return null;
    }

    private boolean isForAccept = false;
    private int bestcommentid = 0;

    /**
     * 采纳某条回复
     */
    final void acceptAnswer(CommentInfo info, View view) {
        System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaa--------------");
        // Disabling the button stops a second tap from sending another accept request.
        view.setClickable(false);
        bestcommentid = info.getCommentID();
        isForAccept = true;
        doInBack();
    }

    private boolean isForAnswer = false;

    /**
     * 回复问题
     */
    final void answerQuestion() {
        if (et_answer == null)
            et_answer = (EditText) findViewById(R.id.edit_qa_answer);
        // Text that is only whitespace counts as empty: it shows a toast and sends no request.
        if (et_answer.getText().toString().trim().length() > 0) {
            isForAnswer = true;
            doInBack();
        } else {
            createToast("回答的内容不能为空！");
        }
    }

    private LinearLayout ll_answers = null;
    private View.OnClickListener clkListenBack = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private void InitHead() {
        TextView tv = (TextView) findViewById(R.id.txt_title);
        tv.setText("问答中心");
        findViewById(R.id.btn_Back).setOnClickListener(clkListenBack);
    }

    private View createItem(CommentInfo info) {
        View view = LinearLayout.inflate(getApplication(),
                R.layout.qa_answer_item, null);
        Button btnaccept = (Button) view.findViewById(R.id.btn_qaansweraccept);// 采纳按钮
        ImageView imglogo = (ImageView) view.findViewById(R.id.iv_qaanswerlogo);
        TextView name = (TextView) view.findViewById(R.id.tv_qaanswername);
        TextView content = (TextView) view
                .findViewById(R.id.tv_qaanswercontent);

        name.setText(info.getTrueName());
        content.setText(info.getCommentContent());

        // Accept buttons appear only for the asker while the question is still open (IsClose 0);
        // each button carries its CommentInfo as a tag.
        if (canAccept && askinfo.getIsClose() == 0) {
            System.out.println("llllllllllllllllllllllll");
            btnaccept.setVisibility(View.VISIBLE);
            btnaccept.setTag(info);
            btnaccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acceptAnswer((CommentInfo) v.getTag(), v);
                }
            });
        } else
            btnaccept.setVisibility(View.GONE);
        // Passes the avatar URL, the row's image view and the temp directory to AnsyncShowPicTask,
        // which is started with execute.
        AnsyncShowPicTask asp = new AnsyncShowPicTask(info.getHeadPortritURL(),
                imglogo, getTempDir());
        asp.execute();
        return view;
    }

    private void createToast(CharSequence format) {
        createToast(format, true);
    }

    /**
     * isLong picks Toast.LENGTH_LONG; the one-argument form always passes true.
     */
    private void createToast(CharSequence format, boolean isLong) {

        int duration = isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;

        Toast.makeText(this, format, duration).show();
    }

    private void loadAnswers() {// 加载回复
        // The list is cleared first so that a reload does not repeat replies.
        answerlist.clear();
        // 1.获取问题详细内容
        detail = QAUtils.getDetail(askinfo.getAskID());

        if (detail != null) {
            // 2.获取最佳回复
            List<CommentInfo> best = detail.getBestComment();
            // Only the first best reply is kept, and finding one hides the accept buttons by
            // clearing canAccept.
            if (best != null) {
                answerlist.add(best.get(0));
                canAccept = false;
            }
            // 3.获取其他回复
            List<CommentInfo> list = QAUtils.getComment(askinfo.getAskID(), 0,
                    10);
            if (list != null) {
                answerlist.addAll(list);
            } else {
                // Failures only set msg, which showData later shows as a toast.
                msg = "获取回答列表失败！";
            }
        } else {
            msg = "获取问题详细失败！";
        }

        if (fromeViewPageID == 0) {
            findViewById(R.id.btn_qa_answer).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            answerQuestion();
                        }
                    });
        }
    }

    private void setBestAnswer() {// 设置最佳回复
        // The flag is cleared first so the next run loads replies unless a flag is set again.
        isForAccept = false;
        QASetBestReplyBody replybody = null;
        // With no comment id (0) nothing is sent and msg is left unchanged.
        if (bestcommentid != 0) {
            replybody = QAUtils.setBestComment(bestcommentid);

            System.out.println("body = " + replybody);

            // State code 0 means success. The question is marked closed, which hides the accept
            // buttons on the next showData, and result code 100 is set for the caller.
            if (replybody.getStateCode() == 0) {
                msg = "设置最佳答案成功！";
                askinfo.setIsClose(1);
                setResult(100);
            } else {
                msg = "设置最佳答案失败！";
            }
        }
    }

    /**
     * Tells showData whether to empty the input; it is set to false after a failed post so the
     * typed text stays.
     */
    private boolean isClearAnswer = true;

    private void uploadAnswer() {// 提交回答
        isForAnswer = false;

        if (et_answer != null) {
            String sanswer = et_answer.getText().toString().trim();
            QASendCommentReplyBody replybody = QAUtils.sendComment(
                    askinfo.getAskID(), sanswer);
            // On success the new reply is added locally from the returned id and the current user,
            // without reloading the list.
            if (replybody.getStateCode() == 0) {
                msg = "回答成功！";
                isClearAnswer = true;

                UserInfo user = UO.USERINFO;
                if (user == null) {
                    Log.i(tag, "伪造用户");
                    user = null;
                }

                // Any exception while building the local reply is printed, and the reply is not
                // added.
                try {
                    answerlist.add(new CommentInfo(replybody.getID(), user
                            .getUserID(), user.getUserName(),
                            user.getTrueName(), user.getHeadPortritURL(),
                            sanswer, ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                msg = "回答失败！\n" + replybody.getStateInfo();
                isClearAnswer = false;
            }

        }
    }

    private EditText et_answer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qa_answer_list);

        Bundle bundle = getIntent().getExtras();
        askinfo = (AskInfo) bundle.getSerializable("askinfo");
        fromeViewPageID = bundle.getInt("viewpageid");

        canAccept = (UO.USERINFO.getUserID() == askinfo
                .getUserID());

        InitHead();
        // The reply box is shown only while the question is open (IsClose 0).
        if (askinfo.getIsClose() == 0) {
            findViewById(R.id.qa_answerbox).setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.btn_qa_answer))
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            answerQuestion();
                        }
                    });
        } else
            findViewById(R.id.qa_answerbox).setVisibility(View.GONE);
        ll_answers = (LinearLayout) findViewById(R.id.ll_answers);
        et_answer = (EditText) findViewById(R.id.edit_qa_answer);
        et_answer.clearFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replies load only when the list is empty, so returning to this screen keeps what is
        // already shown.
        if (answerlist.size() == 0) {
            doInBack();
        }
    }

    /**
     * Message for the next toast; an empty string means no toast.
     */
    String msg = "";

    /**
     * Stops the question header from being filled, and its picture fetched, more than once.
     */
    private boolean isUpdatedQuestion = false;

    @Override
    public void showData(Object data) {

        // All reply views are rebuilt from answerlist on each call.
        ll_answers.removeAllViews();
        for (int i = 0; i < answerlist.size(); i++) {
            ll_answers.addView(createItem(answerlist.get(i)));
        }
        if (!isUpdatedQuestion) {
            TextView uquestionname = (TextView) findViewById(R.id.tv_qaquestionname);
            TextView uquestioncontent = (TextView) findViewById(R.id.tv_qaquestioncontent);
            ImageView imglogo = (ImageView) findViewById(R.id.iv_qaquestionlogo);
            uquestionname.setText(askinfo.getTrueName());
            if (detail != null) {
                uquestioncontent.setText(detail.getAskContent());
            }

            AnsyncShowPicTask asp = new AnsyncShowPicTask(
                    askinfo.getHeadPortritURL(), imglogo, getTempDir());
            asp.execute();
            isUpdatedQuestion = true;
        }
        if (isClearAnswer && et_answer != null) {
            et_answer.setText("");
        }
        if (!msg.equals("")) {
            createToast(msg);
        }
    }

}
