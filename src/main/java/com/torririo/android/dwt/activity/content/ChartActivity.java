/*
 * Shows a statistics chart for the id passed in the launch extras, drawn by a local HTML page
 * inside a WebView. The start and end texts each open their own DatePickerDialog. A dialog's
 * confirm button sets pickerConfirmed and then calls a date listener, which checks the range,
 * updates the text and reloads. For each load, getData requests JSON for the id and the two texts,
 * and showData passes the result to the page's initHtmlData script or shows an error hint.
 */
package com.torririo.android.dwt.activity.content;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.DatePicker;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.utils.StringUtils;
import com.torririo.view.widget.KeepOutFrameLayout;
import com.torririo.view.widget.pullableview.PullableWebView;

import java.util.Calendar;

/**
 * 统计图表界面
 */
public class ChartActivity extends BaseBackActionBarActivity implements View.OnClickListener  {

    private PullableWebView webView;
    private KeepOutFrameLayout keepOutLayout;
    private String id;
    TextView startText;
    TextView endText;

    DatePickerDialog startDialog;
    DatePickerDialog endDialog;
    /**
     * Set true only by a confirm button just before it calls a date listener. Each listener acts
     * only while the flag is true and then clears it, so any onDateSet call not made through a
     * confirm button changes nothing.
     */
    boolean pickerConfirmed = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_web_content);

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }

        webView = (PullableWebView) findViewById(R.id.publlable_wv);
        keepOutLayout = (KeepOutFrameLayout) findViewById(R.id.keep_out_frame_lyt);
        startText = (TextView)findViewById(R.id.chart_start_tv);
        endText = (TextView)findViewById(R.id.chart_end_tv);

        startText.setOnClickListener(this);
        endText.setOnClickListener(this);

        initActionBar("统计");
        webView.setPullUp(false);
        webView.setPullDown(false);
        WebSettings settings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        webView.loadUrl("file:///android_asset/web/chart.html");

        //初始化日期选择器
        showStartDatePicker();
        showEndDatePicker();

        // Runs after both pickers have filled startText and endText, because getData reads them as
        // the request range.
        doInBack();
    }

    private void showStartDatePicker(){
        ChartStartDateListener startDateListener = new ChartStartDateListener(this);
        Calendar calendar = Calendar.getInstance();
        // The range start defaults to one month before today. Calendar clamps the day, so day 31
        // becomes day 30 when the previous month has 30 days.
        calendar.add(Calendar.MONTH, -1);

        startDialog = new DatePickerDialog(this, startDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker dialogDp = startDialog.getDatePicker();
        // The text is read back from the picker. Its month is zero-based, hence the +1, and
        // nothing is zero-padded, so month index 0 with day 5 gives 1-5 after the year.
        startText.setText(new StringBuilder().append(dialogDp.getYear()).append("-").append(dialogDp.getMonth()+1).append("-").append(dialogDp.getDayOfMonth()).toString());
        // Replaces the positive button so the chosen date goes through StartPickerConfirmListener,
        // which sets pickerConfirmed before calling startDateListener.
        startDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new StartPickerConfirmListener(this, startDateListener));
    }

    private void showEndDatePicker(){
        ChartEndDateListener endDateListener = new ChartEndDateListener(this);
        Calendar calendar = Calendar.getInstance();
        // The range end defaults to today.
        endDialog = new DatePickerDialog(this, endDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker dialogDp = endDialog.getDatePicker();
        endText.setText(new StringBuilder().append(dialogDp.getYear()).append("-").append(dialogDp.getMonth()+1).append("-").append(dialogDp.getDayOfMonth()).toString());
        endDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new EndPickerConfirmListener(this, endDateListener));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public void preExecute() {
        keepOutLayout.showDialog();
    }

    @Override
    public Object getData(Object... obj) {
        // Sends both texts exactly as shown, in year-month-day form without padding.
        return JsonClient.getStatistics(id, startText.getText().toString(), endText.getText().toString());
    }

    @Override
    public void showData(Object obj) {
        String json = (String)obj;
        // An empty result counts as a failure and is shown as an error hint over the page.
        if(StringUtils.isEmpty(json)){
            keepOutLayout.showHintDialog(R.string.error_fail);
        }else{
            // The JSON text is pasted in as the call's argument, so it reaches initHtmlData as a
            // JavaScript literal.
            webView.loadUrl("javascript:initHtmlData("+json+")");
            keepOutLayout.cancelHintDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chart_start_tv:
                startDialog.show();
                break;
            case R.id.chart_end_tv:
                endDialog.show();
                break;
            default:
                break;
        }

    }



}
