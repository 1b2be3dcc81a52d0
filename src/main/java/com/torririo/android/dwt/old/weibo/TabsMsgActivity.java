/*
 * Shows one paged list that switches between four feeds: mentions, my comments, private mail and
 * notices. The field listtype picks the feed, and pageNo is the next page to fetch. A button click
 * or pull-to-refresh resets pageNo to 1, swaps in the adapter for the feed and calls doInBack.
 * getData fetches the page for the current listtype into the shared lists, which the adapters
 * wrap. showData then notifies the matching adapter. Tapping an item opens a detail screen or, for
 * notices, the note's URL.
 */
package com.torririo.android.dwt.old.weibo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.zaltaren.android.base.BA3;
import cn.zaltaren.android.base.view.MiwAdapter;
import cn.zaltaren.android.base.view.MiwListView;
import cn.zaltaren.android.base.view.MorePageLisenter;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.old.PubData;
import com.torririo.android.dwt.old.utils.UO;
import com.torririo.android.dwt.old.weibo.initor.MailInitor;
import com.torririo.android.dwt.old.weibo.initor.MsglistInitor;
import com.torririo.android.dwt.old.weibo.initor.TwitterInitor;
import com.torririo.android.dwt.old.weibo.model.UserMail;
import com.torririo.android.dwt.old.weibo.util.onButtonClick;
import com.torririo.android.dwt.old.xml.model.Twitter;
import com.torririo.android.dwt.old.xml.model.UserNote;

import java.util.ArrayList;
import java.util.List;

public class TabsMsgActivity extends BA3 implements View.OnClickListener {
    private MiwAdapter adaptermail;
    private MiwAdapter adaptermsg;
    private MiwAdapter adaptertwitter;
    private Button btn_back;
    private Button btn_mail;
    private Button btn_msgList;
    private Button btn_mycomment;
    private Button btn_referredme;
    private TextView autoTextView;
    private View viewautotop;
    /**
     * The three adapters wrap these lists, so getData changes them in place instead of replacing
     * them; each list only fills while its own feed is selected.
     */
    List<Twitter> listitems = new ArrayList();
    List<UserNote> listmsgitems = new ArrayList();
    List<UserMail> listmailitems = new ArrayList();

    /**
     * Each Build method reads this value and then increments it, so just after a first-page fetch
     * it equals 2, the value getData and showData test for.
     */
    int pageNo = 1;

    int listtype = 0;
    private MiwListView listView;

    /**
     * 获取@我的微博,我的评论列表
     *
     * @param methodtype 0=获取@我的微博,1=我的评论列表
     */
    public List<Twitter> BuildList(int methodtype, int dptid) {
        List<Twitter> result = new ArrayList();
        if (methodtype == 0) {
            result = WeiboUtils.BlogRequest(UO.TOKEN, UO.USERID, "2", 0, pageNo++);
        }
        if (methodtype == 1) {
            result = WeiboUtils.BlogRequest(UO.TOKEN, UO.USERID, "3", 0, pageNo++);
        }

        return result;
    }

    public List<UserMail> BuildMail() {
        List<UserMail> result = new ArrayList();
        result = WeiboUtils.MaliRequest(0, 0, 10, pageNo++);
        return result;

    }

    public List<UserNote> BuildMsg() {
        List<UserNote> result = new ArrayList();
        result = WeiboUtils.GetNews(UO.TOKEN, UO.USERID, 20, pageNo++);
        return result;
    }

    /**
     * Only the temp list for the current listtype is filled; the other two stay empty, so the
     * addAll calls below add nothing to the other feeds.
     */
    public Object getData(Object... obj) {
        List<Twitter> listitemTemp = new ArrayList();
        List<UserNote> listmsgitemstemp = new ArrayList();
        List<UserMail> listmailitemstemp = new ArrayList();
        switch (listtype) {
            case 0:
                listitemTemp = BuildList(0, 0);
                break;
            case 1:
                listitemTemp = BuildList(1, 0);
                break;
            case 2:
                listmailitemstemp = BuildMail();
                break;
            case 3:
                listmsgitemstemp = BuildMsg();
                break;
        }
        // pageNo is 2 only after page 1 was just fetched, so a refresh or feed switch replaces old
        // items, while later pages (3, 4, …) append.
        if (pageNo == 2) {
            listitems.clear();
            listmsgitems.clear();
            listmailitems.clear();
        }
        listitems.addAll(listitemTemp);
        listmsgitems.addAll(listmsgitemstemp);
        listmailitems.addAll(listmailitemstemp);
        return null;
    }

    public void init() {
        _title = "稍候";
        _tips = "正在获数据...";
        btn_back = ((Button) findViewById(R.id.btn_Back));
        btn_back.setOnClickListener(new onButtonClick());
        viewautotop = LayoutInflater.from(this)
                .inflate(R.layout.item_auto_top, null);
        autoTextView = (TextView) viewautotop.findViewById(R.id.txt_auto);
        autoTextView.setText("@我的微博");
        btn_referredme = ((Button) findViewById(R.id.btn_referredme));
        btn_referredme.setOnClickListener(this);
        btn_mycomment = ((Button) findViewById(R.id.btn_mycomment));
        btn_mycomment.setOnClickListener(this);

        btn_msgList = ((Button) findViewById(R.id.btn_msgList));
        btn_msgList.setOnClickListener(this);

        btn_mail = ((Button) findViewById(R.id.btn_mail));
        btn_mail.setOnClickListener(this);
        adaptertwitter = new MiwAdapter(new TwitterInitor(this,
                this.getTempDir()), listitems, "");
        adaptermail = new MiwAdapter(new MailInitor(this,
                this.getTempDir()), listmailitems, "");
        adaptermsg = new MiwAdapter(new MsglistInitor(this),
                listmsgitems, "");

        listView = (MiwListView) findViewById(R.id.lv_msg);
        // The header is added before the first setAdapter call, which older ListView versions
        // require.
        listView.addHeaderView(viewautotop);

        viewautotop.setFocusable(true);
        listView.setonRefreshListener(new MiwListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshweibo();
            }
        });
        listView.setOnScrollListener(new MorePageLisenter(this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position - 1 skips the header view
                if (position < 1) {
                    return;
                }
                switch (listtype) {
                    case 0:
                    case 1:
                        Twitter t = listitems.get(position - 1);
                        showDetail(t, "webcontent");
                        break;
                    case 2:
                        UserMail m = listmailitems.get(position - 1);
                        showDetail(m, "webmail");
                        break;
                    case 3:
                        UserNote usermsg = listmsgitems
                                .get(position - 1);
                        showDetail(usermsg, "webmsg");
                        break;
                }
            }
        });
        listView.setAdapter(adaptertwitter);
    }

    public void onClick(View v) {
        // Resetting here makes the fetch below request page 1 and clear the old items.
        pageNo = 1;
        switch (v.getId()) {
            case R.id.btn_referredme:
                autoTextView.setText("@我的微博");
                listtype = 0;
                listView.setAdapter(adaptertwitter);
                doInBack();
                break;
            case R.id.btn_mycomment:
                autoTextView.setText("我的评论");
                listtype = 1;
                listView.setAdapter(adaptertwitter);
                doInBack();
                break;
            case R.id.btn_mail:
                autoTextView.setText("我的私信");
                listtype = 2;
                listView.setAdapter(adaptermail);
                doInBack();
                break;
            case R.id.btn_msgList:
                autoTextView.setText("消息通知");
                listtype = 3;
                listView.setAdapter(adaptermsg);
                doInBack();
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it already holds true while the base class's onCreate
        // runs.
        this.needLogin = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weibo_activity_msg);
        init();
        doInBack();
    }

    public void showData(Object result) {
        switch (listtype) {
            case 0:
            case 1:
                adaptertwitter.notifyDataSetChanged();
                break;
            case 2:
                adaptermail.notifyDataSetChanged();
                break;
            case 3:
                adaptermsg.notifyDataSetChanged();
                break;
        }
        // True only for a first-page load, so the pull-to-refresh indicator is closed after a
        // refresh or feed switch.
        if (pageNo == 2) {
            listView.onRefreshComplete();
        }
        // After page N is fetched pageNo is N+1, so with maxPageNo 5 the toast first shows once
        // page 6 has been requested (pageNo 7); the pageNo > 2 test keeps it from showing for a
        // first-page load.
        if ((pageNo > PubData.maxPageNo + 1) && (pageNo > 2)) {
            Toast.makeText(this.getApplicationContext(), "已到最后一页！", Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void showDetail(Object data, String kind) {
        Intent intent = new Intent();
        if (kind == "webcontent") {
            intent.setClass(this, WebContentActivity.class);
            Twitter twitter = (Twitter) data;
            intent.putExtra("twitter", twitter);
        }
        if (kind == "webmail") {
            intent.setClass(this, MailContentActivity.class);
            UserMail mail = (UserMail) data;
            intent.putExtra("usermail", mail);
        }
        if (kind == "webmsg") {
            UserNote msg = (UserNote) data;
            // Notices replace the intent with a VIEW intent for the note's URL instead of opening
            // an in-app screen.
            intent = new Intent("android.intent.action.VIEW", Uri.parse(msg
                    .getNoteUrl()));
        }
        startActivity(intent);
    }

    final void refreshweibo() {
        _tips = "正在刷新...";
        // Starting again from page 1 makes getData clear and reload the current feed.
        pageNo = 1;
        doInBack();
    }
}
