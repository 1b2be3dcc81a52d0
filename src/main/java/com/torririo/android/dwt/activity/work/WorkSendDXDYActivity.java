/*
 * Shows a paged list of MobilizeEntity records read through MobilizeEntityDAO and lets the user
 * send a text message from the same screen. The launching intent's "showSend" extra decides
 * whether the input and send button are enabled. A pull-down refresh raises pageSize and
 * re-queries through getData, and showData refills the list the adapter already holds. Pressing
 * send validates the trimmed text, shows a progress dialog and hands the text to an SmsSendTask on
 * a new thread.
 */
package com.torririo.android.dwt.activity.work;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.db.dao.MobilizeEntityDAO;
import com.torririo.android.dwt.holder.SendListRenderer;
import com.torririo.android.dwt.model.MobilizeEntity;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.SweetAlertDialog;
import com.torririo.view.widget.github.PullToRefreshLayout;
import com.torririo.view.widget.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class WorkSendDXDYActivity extends BaseBackActionBarActivity implements View.OnClickListener,
		PullToRefreshLayout.OnRefreshListener {

	private PullToRefreshLayout pullToRefreshLayout;
	private PullableListView pullableListView;
	private KeepOutFrameLayout keepOutFrameLayout;

	EditText sendEditText;
	private Button sendButton;
	private IAdapter adapter;
	private List<MobilizeEntity> mobilizeEntities;
	MobilizeEntityDAO mobilizeEntityDAO;
	String ids;
	String mobiles;
	SweetAlertDialog sweetAlertDialog;

	/**
	 * Number of rows asked of the DAO. It starts at 20, is raised by onRefresh, and is also the
	 * threshold showData uses to decide whether more rows exist.
	 */
	private long pageSize = 20;

	@SuppressLint("HandlerLeak")
	Handler handler = new SmsSendResultHandler(this);

	private int showSendMode;

	@Override
	public Object getData(Object... params) {
		// Re-queries from the start using whatever pageSize onRefresh last set, so each refresh
		// reloads every row rather than just the new ones.
		return mobilizeEntityDAO.queryByPage(pageSize);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dxdy_send_but:
			// Trimmed so that text made only of whitespace counts as empty and is rejected before
			// any dialog or thread is created.
			String msg = sendEditText.getText().toString().trim();
			if (StringUtils.isEmpty(msg)) {
				T.showShort(this, "请输入发送内容");
				return;
			}
			sweetAlertDialog = new SweetAlertDialog(this,
					SweetAlertDialog.PROGRESS_TYPE);
			sweetAlertDialog.setTitleText("短信发送中...");
			sweetAlertDialog.show();
			// The send runs on a new thread instead of the UI thread, and it gets the already
			// trimmed message.
			Thread thread = new Thread(new SmsSendTask(WorkSendDXDYActivity.this, msg));
			thread.start();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dxdy_send_layout);

		pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh_lyt);
		pullableListView = (PullableListView) findViewById(R.id.publlable_lv);
		keepOutFrameLayout = (KeepOutFrameLayout) findViewById(R.id.keep_out_frame_lyt);

		sendEditText = (EditText) findViewById(R.id.dxdy_send_et);
		sendButton = (Button) findViewById(R.id.dxdy_send_but);

		pullToRefreshLayout.setOnRefreshListener(this);
		sendButton.setOnClickListener(this);

		pullableListView.setPullUp(false);
		pullToRefreshLayout.setRefreshToMore(true);
		// When there are no extras, showSendMode keeps its default of 0, so the branch below
		// disables input, and initActionBar is never called.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			showSendMode = bundle.getInt("showSend");
			String title = bundle.getString("title");
			initActionBar(title);
			ids = bundle.getString("ids");
			mobiles = bundle.getString("mobiles");
		}
		// Only modes other than 0, 1 and 2 enable sending. For example, mode 3 enables it, while
		// mode 2 disables it and shows the member-limit message.
		if (showSendMode == 0 || showSendMode == 1) {
			T.showShort(this, "暂无党员");
			sendButton.setEnabled(false);
			sendEditText.setEnabled(false);
		} else if (showSendMode == 2) {
			sendButton.setEnabled(false);
			sendEditText.setEnabled(false);
			T.showShort(this, "支部人数过超过100人，请到网上党支部进行发送");
		} else {
			sendButton.setEnabled(true);
			sendEditText.setEnabled(true);
		}
		mobilizeEntityDAO = new MobilizeEntityDAO(this);
		// The first load runs on the UI thread with pageSize 20. This list instance is the one the
		// adapter keeps, and showData refills it in place.
		mobilizeEntities = mobilizeEntityDAO.queryByPage(pageSize);
		adapter = new IAdapter(this, new SendListRenderer(), mobilizeEntities);
		pullableListView.setAdapter(adapter);
		// Scrolls to the last row once the first page is bound.
		pullableListView.setSelection(pullableListView.getCount() - 1);
		if (mobilizeEntities.size() == 0) {
			keepOutFrameLayout.showHintDialog(R.string.not_dxdy_sms);
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Requests everything already shown plus 20 more. With 20 rows loaded, pageSize becomes
		// 40.
		pageSize = mobilizeEntities.size() + 20;
		doInBack();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void showData(Object obj) {
		List<MobilizeEntity> mobilizeEntities = obj != null ? (List<MobilizeEntity>) obj : new ArrayList<MobilizeEntity>();
		// The field's list is cleared and refilled instead of being replaced, because the adapter
		// holds this same instance and notifyDataSetChanged only sees changes made to it.
		this.mobilizeEntities.clear();
		this.mobilizeEntities.addAll(mobilizeEntities);
		adapter.notifyDataSetChanged();
		// Fewer rows than requested means nothing older remains. For example, asking for 40 and
		// getting 33 finishes with 1 and turns off pull-down, while getting exactly 40 finishes
		// with 0 and leaves pulling available.
		if (this.mobilizeEntities.size() < pageSize) {
			pullToRefreshLayout.refreshFinish(1);
			pullableListView.setPullDown(false);
		} else {
			pullToRefreshLayout.refreshFinish(0);
		}
		
		if (this.mobilizeEntities.size() > 0) {
			keepOutFrameLayout.cancelHintDialog();
		}
		else{
			keepOutFrameLayout.showHintDialog(R.string.not_dxdy_sms);
		}
	}
}
