package com.torririo.android.dwt.activity.work;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.android.dwt.client.JsonClient;
import com.torririo.android.dwt.model.PostPartyfeeEntity;
import com.torririo.utils.StringUtils;
import com.torririo.utils.T;
import com.torririo.view.widget.MyActionBar.OnOptionsClickListener;
import com.torririo.view.widget.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 党员缴费
 */
public class WorkSendDFJNActivity extends BaseBackActionBarActivity implements TextWatcher, OnOptionsClickListener {

    private ArrayList<Integer> pmIds;
    private ArrayList<String> memberNames;

    private TextView nameView;//党员姓名
    TextView startDateView;
    TextView endDateView;
    private EditText feeEdit;//金额
    private EditText remarkEdit;
    private TextView sizeView;//备注大小

    private SweetAlertDialog progressDialog;

    DatePickerDialog startDatePicker;
    DatePickerDialog endDatePicker;


    private CharSequence inputText;
    boolean initialized = false;

    /**
     * 返回两个年月之间相差的月数，如2017年10月到2017年12月返回2
     *
     * @param endDate   2017年12月
     * @param startDate 2017年10月
     * @return 相差的月数
     */
    int monthsBetween(String endDate, String startDate) {
        // Both arguments must contain 年 and 月 with digits around them, or parseInt throws.
        // Example: from 2016年11月 to 2017年2月 gives 1*12 + (2 - 11) = 3.
        int year = Integer.parseInt(endDate.substring(0, endDate.indexOf("年")));
        int month = Integer.parseInt(endDate.substring(endDate.indexOf("年") + 1, endDate.indexOf("月")));
        int startYear = Integer.parseInt(startDate.substring(0, startDate.indexOf("年")));
        int startMonth = Integer.parseInt(startDate.substring(startDate.indexOf("年") + 1, startDate.indexOf("月")));
        return (year - startYear) * 12 + (month - startMonth);
    }

    //递归查找视图中的 DatePicker
    DatePicker findDatePicker(ViewGroup viewGroup) {
        // Depth-first search that returns the first DatePicker found. It returns null when
        // viewGroup is null or holds no DatePicker.
        if (viewGroup != null) {
            int childNum = viewGroup.getChildCount();
            for (int i = 0; i < childNum; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }

    //初始化缴费开始时间
    private void initStartPicker() {
        // The picker opens on today's date.
        YearMonthDateSetListener dateSetListener = new YearMonthDateSetListener(this);
        Calendar calendar = Calendar.getInstance();
        startDatePicker = new DatePickerDialog(this, dateSetListener
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DATE));
        // The positive button is replaced so the 完成 click goes through
        // YearMonthPickerClickListener, which is given the same date-set listener.
        startDatePicker.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成", new YearMonthPickerClickListener(this, dateSetListener));
    }

    //初始化缴费结束时间
    private void initEndPicker() {
        MonthDateSetListener dateSetListener = new MonthDateSetListener(this);
        Calendar calendar = Calendar.getInstance();
        endDatePicker = new DatePickerDialog(this, dateSetListener
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DATE));
        // Same setup as the start picker, but with the end-date listener pair.
        endDatePicker.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成", new MonthPickerClickListener(this, dateSetListener));
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // This only shows a warning; it neither trims nor blocks text past 500 characters.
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
        // Parameter order is start, end, fee, as passed from onOptionsClickListener. Commas are
        // already removed from fee.
        String startYearMonth = (String) params[0];
        String endYearMonth = (String) params[1];
        String fee = (String) params[2];
        String remark = remarkEdit.getText().toString();
        int JFMonthCount = monthsBetween(endYearMonth, startYearMonth);

        List<PostPartyfeeEntity> list = new ArrayList<PostPartyfeeEntity>();
        // One entity per selected member, all sharing the same period, fee, remark and month
        // count.
        for (Integer id : pmIds) {
            PostPartyfeeEntity entity = new PostPartyfeeEntity();
            entity.setPartyMemberID("" + id);
            entity.setJFStartYearMonth(startYearMonth);
            entity.setJFEndYearMonth(endYearMonth);
            entity.setPartyFee(Float.parseFloat(fee));
            entity.setRemark(remark);
            entity.setJFMonthCount(JFMonthCount);
            list.add(entity);
        }
        return JsonClient.postPartyfee(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化操作
        setContentView(R.layout.activity_dfjn_send);
        nameView = (TextView) findViewById(R.id.dfjn_name_tv);
        startDateView = (TextView) findViewById(R.id.dfjn_start_date_tv);
        endDateView = (TextView) findViewById(R.id.dfjn_end_date_tv);
        feeEdit = (EditText) findViewById(R.id.dfjn_fee_et);
        remarkEdit = (EditText) findViewById(R.id.dfjn_remark_et);
        sizeView = (TextView) findViewById(R.id.dfjn_size_tv);
        initActionBar("党员缴费");
        actionBar.addTextOption("保存");
        actionBar.setOnOptionsClickListener(this);
        // Both extras must be present; memberNames is used without a null check. The name view
        // shows the list form, e.g. "[A, B]".
        pmIds = getIntent().getIntegerArrayListExtra("pmid");
        memberNames = getIntent().getStringArrayListExtra("pmname");
        nameView.setText(memberNames.toString());
        initStartPicker();
        initEndPicker();
        startDateView.setOnClickListener(new ShowPickerClickListener(this));//缴费开始时间
        endDateView.setOnClickListener(new ShowPickerAltClickListener(this));
        remarkEdit.addTextChangedListener(this);


    }


    @Override
    public void onOptionsClickListener(View view) {
        if ((pmIds != null && pmIds.size() != 0)) {
            //判断缴费开始时间
            String startYMD = startDateView.getText().toString();
            if (StringUtils.isEmpty(startYMD)) {
                T.showLong(this, "请选择缴费起始时间");
                return;
            }
            //判断缴费结束时间
            String endYMD = endDateView.getText().toString();
            if (StringUtils.isEmpty(endYMD)) {
                T.showLong(this, "请选择缴费结束时间");
                return;
            }
            //判断金额
            String fee = feeEdit.getText().toString();
            if (StringUtils.isEmpty(fee)) {
                T.showLong(this, "请填写缴费金额");
                return;
            }
            //判断是否金额格式错误
            boolean matches = Pattern.matches("^([0-9]+|[0-9]{1,3}(,[0-9]{3})*)(\\.[0-9]{1,2})?$", fee);
            if (!matches) {
                T.showLong(this, "请填写正确金额");
                return;
            }
            //缴费金额必须大于0
            fee = fee.replace(",", "");
            // Dropping the dot only tests that the amount is above zero: "0.05" becomes 5 and
            // passes, while "0.00" becomes 0 and is rejected.
            if (Integer.parseInt(fee.replace(".", "")) <= 0) {
                T.showLong(this, "请填写缴费金额");
                return;
            }

            //缴费结束时间必须大于开始时间
            try {
                // The start month must be strictly earlier than the end month; equal months are
                // rejected.
                SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());

                long endTime = s.parse(endYMD).getTime();
                long startTime = s.parse(startYMD).getTime();

                if (startTime >= endTime){
                    T.showLong(this, "结束时间必须大于开始时间");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();

            }
            doInBack(startYMD, endYMD, fee);
        } else {
            T.showLong(this, "没有选择党员");
        }

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter goes negative past 500; for example, 520 characters shows -20.
        sizeView.setText("还能输入" + (500 - s.length()) + "字符");
    }

    @Override
    public void preExecute() {
        progressDialog = new SweetAlertDialog(WorkSendDFJNActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("发送中...");
        progressDialog.show();
    }

    @Override
    public void showData(Object result) {
        // result is the status code from postPartyfee. 200 returns that code to the caller and
        // closes; any other code turns the progress dialog into a failure message.
        int code = (Integer) result;
        if (progressDialog != null) {
            if (code == 200) {
                setResult(code);
                finish();
            } else {
                progressDialog.changeAlertType(1);
                progressDialog.setTitleText("发送失败");
                progressDialog
                        .setOnCancelListener(new DialogCancelListener(this));
            }
        }
    }

}
