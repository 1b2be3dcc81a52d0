/*
 * Builds a form for publishing a meeting record: a meeting-type spinner, title, address, date,
 * text content with a 500-character counter, a picture grid and a state checkbox. Meeting types
 * are loaded on a separate thread, and the date comes from a DatePickerDialog opened by tapping
 * the time field. The send option checks the four text fields and then calls doInBack. The base
 * class's flow runs preExecute, then getData, which uploads any pictures and posts the record, and
 * finally showData, which reads the returned status code.
 */
package com.torririo.android.dwt.activity.work;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.holder.PictureAdapter;
import com.torririo.android.dwt.model.FileEntity;
import com.torririo.android.dwt.model.MTEntity;
import com.torririo.utils.KeyBoardUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.MyActionBar;
import com.torririo.view.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkSendSHYKActivity extends BaseBackActionBarActivity implements
        TextWatcher, MyActionBar.OnOptionsClickListener {

    Spinner meetingSpinner;
    private EditText titleEditText;
    private EditText addressEditText;
    TextView timeTextView;
    private EditText contentEditText;
    private TextView wordCountTextView;
    private GridView imageGridView;
    private CheckBox stateCheckBox;
    /**
     * Selected picture paths plus the "add_img" entry that marks the add cell. The grid adapter
     * shares this list, and getData filters the marker out.
     */
    ArrayList<String> imagePaths;
    IAdapter adapter;
    List<MTEntity> meetings;
    DatePickerDialog datePickerDialog;
    private SweetAlertDialog sweetAlertDialog;
    /**
     * The chosen meeting type, whose ID and name getData sends with the record.
     */
    MTEntity meeting;

    ArrayAdapter<String> spinnerAdapter;
    private Thread loadThread;

    @SuppressLint("HandlerLeak")
    Handler handler = new MeetingTypeHandler(this);

    /**
     * 初始化时间选择器
     */
    @SuppressWarnings("deprecation")
    private void initDatePicker() {
        // A single listener instance serves both the date callback and the positive button's click
        // listener.
        DayDateSetListener listener = new DayDateSetListener(this);
        Calendar cal = Calendar.getInstance();
        // Opens at today's date. Calendar.MONTH is zero-based, which is also what DatePickerDialog
        // expects.
        datePickerDialog = new DatePickerDialog(this, listener,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成",
                new DayPickerClickListener(this, listener));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shyk_send);

        meetingSpinner = (Spinner) findViewById(R.id.shyk_sned_meeting_sp);
        addressEditText = (EditText) findViewById(R.id.shyk_sned_addr_et);
        timeTextView = (TextView) findViewById(R.id.shyk_sned_time_tv);
        titleEditText = (EditText) findViewById(R.id.shyk_sned_title_et);
        contentEditText = (EditText) findViewById(R.id.shyk_sned_content_et);
        wordCountTextView = (TextView) findViewById(R.id.shyk_word_size_tv);
        imageGridView = (GridView) findViewById(R.id.shyk_send_img_gv);
        stateCheckBox = (CheckBox) findViewById(R.id.shyk_send_state);

        initDatePicker();

        timeTextView.setOnClickListener(new ShowDialogClickListener(this));
        spinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item);
        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Meeting types load on a separate thread. spinnerAdapter is created before that thread
        // starts, but this method does not attach it to meetingSpinner.
        loadThread = new Thread(new MeetingTypeLoadTask(this));
        loadThread.start();
        meetingSpinner
                .setOnItemSelectedListener(new MeetingTypeSelectedListener(this));

        // The starting text matches the 500-character limit used by onTextChanged and
        // afterTextChanged.
        wordCountTextView.setText("还能输入500字符");
        contentEditText.addTextChangedListener(this);
        initActionBar("发布三会一课");
        actionBar.addTextOption("发送");
        actionBar.setOnOptionsClickListener(this);

        imagePaths = new ArrayList<String>();
        // The grid starts with only the marker entry, so a single add cell is shown.
        imagePaths.add("add_img");
        adapter = new IAdapter(this, new PictureAdapter(this), imagePaths);
        imageGridView.setAdapter(adapter);
        imageGridView
                .setOnItemClickListener(new PhotoPickItemClickListener2(this));
    }

    private CharSequence tmp;

    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        // Remaining count is 500 minus the current length, so 480 characters shows 20.
        wordCountTextView.setText("还能输入" + (500 - s.length()) + "字符");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        // Keeps the text object passed in before the edit so afterTextChanged can check its
        // length.
        tmp = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This only shows a warning; nothing here shortens text that is over the limit.
        if (tmp.length() > 500) {
            T.showLong(this, "你输入的字数已经超过了限制！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1 with an OK result, the selection from "select_result" replaces the
        // whole list instead of being added to it. An empty selection puts the marker back so the
        // add cell stays.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            imagePaths.clear();
            List<String> list = data.getStringArrayListExtra("select_result");
            imagePaths.addAll(list);
            if (imagePaths.size() < 1)
                imagePaths.add("add_img");
        }
        // Runs for every result, including cancelled ones and other request codes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOptionsClickListener(View v) {
        // Options are matched by their tag, which equals the label added in onCreate.
        if (v.getTag().equals("发送")) {
            KeyBoardUtils.closeKeybord(WorkSendSHYKActivity.this, titleEditText);
            KeyBoardUtils.closeKeybord(WorkSendSHYKActivity.this,
                    addressEditText);
            KeyBoardUtils.closeKeybord(WorkSendSHYKActivity.this,
                    contentEditText);
            // The fields are checked in the order title, address, time, content. The first empty
            // one shows a message and stops, so nothing is sent.
            String title = titleEditText.getText().toString().trim();
            if (StringUtils.isEmpty(title)) {
                T.showLong(this, "请输入会议主题");
                return;
            }
            String addr = addressEditText.getText().toString().trim();
            if (StringUtils.isEmpty(addr)) {
                T.showLong(this, "请输入会议地址");
                return;
            }
            String time = timeTextView.getText().toString().trim();
            if (StringUtils.isEmpty(time)) {
                T.showLong(this, "请输入会议时间");
                return;
            }
            String content = contentEditText.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                T.showLong(this, "请输入会议内容");
                return;
            }
            // The argument order must match the indices getData reads from params.
            doInBack(title, addr, time, content);
        }
    }

    boolean busy = false;

    @Override
    public Object getData(Object... params) {

        String title = (String) params[0];
        String addr = (String) params[1];
        String time = (String) params[2];
        String content = (String) params[3];
        // 处理图片
        List<String> images = new ArrayList<String>();
        // Drops the marker so only real paths get uploaded.
        for (String s : imagePaths) {
            if (!s.equals("add_img")) {
                images.add(s);
            }
        }
        List<FileEntity> fileEntities = null;
        String contentTemp = "";
        // With no pictures, no upload happens, fileEntities stays null and contentTemp stays
        // empty.
        if (images.size() > 0) {
            fileEntities = JsonClient.postUploadImgs(this, title, images);
            if (fileEntities == null || fileEntities.size() == 0) {
                // Returns 1002 when the upload returns null or nothing. showData treats any code
                // other than 200 as a failure.
                return 1002;
            } else {
                for (FileEntity f : fileEntities) {
                    String url = f.getFileUrl().replace("http://", "");
                    url = url.substring(url.indexOf("/"));
                    f.setFileUrl(url);
                    contentTemp += "<img src='" + f.getFileUrl() + "' />"
                            + "<br />";
                }
            }
        }
        int state = 0;
        // The state sent is 0 when the box is checked and 1 when it is unchecked.
        if (!stateCheckBox.isChecked()) {
            state = 1;
        }
        // The typed text comes first, then a break, then the image tags. With no pictures the
        // content simply ends in a break.
        contentTemp = content + "<br />" + contentTemp;
        return JsonClient.postPartymeeting(meeting.getID(),
                meeting.getMTName(), title, addr, time, contentTemp, state,
                fileEntities);
    }

    @Override
    public void preExecute() {
        sweetAlertDialog = new SweetAlertDialog(this,
                SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("发送中...");
        sweetAlertDialog.show();
    }

    @Override
    public void showData(Object obj) {
        // getData returns an int status, which arrives here boxed as an Integer.
        int str = (Integer) obj;
        // Results are acted on only when preExecute has created the dialog.
        if (sweetAlertDialog != null) {
            if (str == 200) {
                T.showLong(getApplicationContext(), "发送成功");
                // On success, this calls onKeepOutClickListener on the static
                // WorkSHYKActivity.instance before closing this screen.
                WorkSHYKActivity.instance.onKeepOutClickListener();
                finish();
            } else {
                // On failure, the progress dialog is turned into an error dialog in place, and a
                // cancel listener from this activity is attached.
                sweetAlertDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setTitleText("发送失败");
                sweetAlertDialog
                        .setOnCancelListener(new DialogCancelListener3(this));
            }
        }
    }

}
