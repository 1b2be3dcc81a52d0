package com.torririo.android.dwt.activity.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.adapter.IAdapter;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.holder.PictureAdapter;
import com.torririo.android.dwt.model.FileEntity;
import com.torririo.utils.KeyBoardUtils;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.torririo.view.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布党务公开
 */
public class WorkSendDWGKActivity extends BaseBackActionBarActivity implements TextWatcher, OnOptionsClickListener {


    private EditText titleEdit;//标题
    private EditText contentEdit;//内容
    private TextView sizeView;//字符大小
    private GridView imageGrid;//图片
    private CheckBox stateCheck;

    /**
     * Holds picked image paths plus the "add_img" entry, which the grid shows as the add tile.
     * getData filters that entry out before uploading.
     */
    ArrayList<String> imagePaths;

    IAdapter imageAdapter;

    private SweetAlertDialog progressDialog;

    private CharSequence inputText;

    @Override
    public void afterTextChanged(Editable editable) {

        if (inputText.length() > 500) {
            T.showLong(this, "你输入的字数已经超过了限制！");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        inputText = s;
    }

    @Override
    public Object getData(Object... params) {
        String title = (String) params[0];
        String content = (String) params[1];

        List<String> files = new ArrayList<String>();
        for (String path : imagePaths) {
            if (!path.equals("add_img")) files.add(path);
        }

        List<FileEntity> pics = null;

        // Images are uploaded before the post. If any were picked but the upload returns nothing,
        // 1002 is returned without posting, and showData treats it as failure since it is not 200.
        String imgUrls = "";
        if (files.size() > 0) {
            pics = JsonClient.postUploadImgs(this, title, files);
            if (pics == null || pics.size() == 0) {
                return 1002;
            }
            for (FileEntity f : pics) {
                String temp = f.getFileUrl().replace("http://", "");
                f.setFileUrl(temp.substring(temp.indexOf("/")));
                // Each image is appended to the HTML body as an img tag after the text content.
                imgUrls += "<img src='" + f.getFileUrl() + "' /><br />";
            }
        }

        // An unchecked box means the item is not published, which is sent as 1.
        boolean isNoPublish = false;
        if (!stateCheck.isChecked()) {
            isNoPublish = true;
        }

        return JsonClient.postNewsNewsEntity(60,
                "news_1002", title, content + "<br />" + imgUrls,
                isNoPublish ? 1 : 0, pics);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2
                && resultCode == Activity.RESULT_OK) {
            // Picker results replace the list rather than add to it. An empty selection restores
            // the add tile so the grid is never empty.
            imagePaths.clear();

            ArrayList<String> tempPaths = data
                    .getStringArrayListExtra("select_result");
            imagePaths.addAll(tempPaths);
            if (imagePaths.size() < 1) {
                imagePaths.add("add_img");
            }
        }
        // This runs for every result, including ones the check above ignored.
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化操作
        setContentView(R.layout.activity_dwgk_send);
        titleEdit = (EditText) findViewById(R.id.dwgk_sned_title_et);
        contentEdit = (EditText) findViewById(R.id.dwgk_sned_content_et);
        sizeView = (TextView) findViewById(R.id.dwgk_word_size_tv);
        imageGrid = (GridView) findViewById(R.id.dwgk_send_img_gv);
        stateCheck = (CheckBox) findViewById(R.id.dwgk_send_state);
        // Matches what onTextChanged shows for empty input.
        sizeView.setText("还能输入500字符");
        contentEdit.addTextChangedListener(this);

        initActionBar("发布党务公开");
        actionBar.addTextOption("发送");
        actionBar.setOnOptionsClickListener(this);

        // 图片事件
        imagePaths = new ArrayList<String>();
        imagePaths.add("add_img");
        imageAdapter = new IAdapter(this, new PictureAdapter(this), imagePaths);
        imageGrid.setAdapter(imageAdapter);
        imageGrid.setOnItemClickListener(new PhotoPickItemClickListener(this));
    }


    @Override
    public void onOptionsClickListener(View view) {
        // The tag matches the text given to addTextOption below.
        if (view.getTag().equals("发送")) {
            KeyBoardUtils.closeKeybord(this, titleEdit);
            KeyBoardUtils.closeKeybord(this, contentEdit);
            //判断标题
            String title = titleEdit.getText().toString().trim();
            if (StringUtils.isEmpty(title)) {
                T.showLong(this, "请输入标题");
                return;
            }
            //判断内容
            String content = contentEdit.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                T.showLong(this, "请输入内容");
                return;
            }
            doInBack(title, content);
        }

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        sizeView.setText("还能输入" + (500 - s.length()) + "字符");
    }

    @Override
    public void preExecute() {
        progressDialog = new SweetAlertDialog(WorkSendDWGKActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("发送中...");
        progressDialog.show();
    }

    @Override
    public void showData(Object result) {
        int code = (Integer) result;
        if (progressDialog != null) {
            if (code == 200) {
                T.showLong(getApplicationContext(), "发送成功");

                // Reloads the list screen through its static current before closing. That screen
                // must have a live instance.
                WorkDWGKActivity.current.onKeepOutClickListener();

                finish();
            } else {
                progressDialog.changeAlertType(1);
                progressDialog.setTitleText("发送失败");
                progressDialog
                        .setOnCancelListener(new DialogCancelListener2(this));
            }
        }
    }

}
