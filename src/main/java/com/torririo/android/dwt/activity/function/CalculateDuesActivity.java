/*
 * Converts a salary typed by the user into a monthly dues amount and shows it in a dialog.
 * onCreate fills the spinner with monthly first and annual second, so the selected position
 * doubles as the type passed to calculateDues. onClick reads and parses the input, then formats
 * the result to two decimals.
 */
package com.torririo.android.dwt.activity.function;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseBackActionBarActivity;
import com.torririo.view.widget.SweetAlertDialog;

import java.text.DecimalFormat;

/**
 * <p>功能描述：计算党费</p>
 */
public class CalculateDuesActivity extends BaseBackActionBarActivity implements View.OnClickListener {
	private Spinner typeSpinner;//类型下拉（月薪/年薪）
	private Button calculateButton;//计算按钮
	private EditText salaryInput;//金额输入框
	private SweetAlertDialog resultDialog;//结果展示框
	
	/**
	 * 计算党费
	 */
	private double calculateDues(double salary,int type){
		// Annual salaries (type 1) are first divided by 12. One rate then applies to the whole
		// monthly amount by bracket: up to 3000 at 0.5%, up to 5000 at 1%, up to 10000 at 1.5%,
		// above that at 2%. Example: an annual 48000 becomes 4000, which falls in the 1% bracket
		// and gives 40.00. Boundary values take the lower bracket, so exactly 5000 gives 50.
		double result = 0.00;
		if(type == 1){
			salary /= 12;
		}
		if(salary<=3000){
			result = salary * 0.005;
		}else if(salary<=5000 && salary>3000){
			result = salary * 0.01;
		}else if(salary<=10000 && salary>5000){
			result = salary * 0.015;
		}else if(salary>10000){
			result = salary * 0.02;
		}
		return result;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_calculate://开始计算党费
			//类型：1-年薪；0-月薪
			int type = typeSpinner.getSelectedItemPosition();
			String salary = salaryInput.getText().toString();
			if(null != salary && !"".equals(salary)){
				double salaryD;
				try {
					// Unparseable text becomes 0, and a zero amount shows no dialog at all; only
					// empty input gets the warning dialog.
					salaryD = Double.parseDouble(salary);
				} catch (NumberFormatException e) {
					salaryD = 0;
				}
				if(salaryD != 0){
					DecimalFormat df = new DecimalFormat("0.00");
					double result = calculateDues(salaryD,type);
					resultDialog = new SweetAlertDialog(this, 4);
					resultDialog.setTitleText("每月应缴党费"+df.format(result)+"元");
					resultDialog.show();
				}
			}else{
				resultDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
				resultDialog.setTitleText("请输入金额");
				resultDialog.show();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calulate_dues);
		
		typeSpinner = (Spinner) findViewById(R.id.sp_type);
		calculateButton = (Button) findViewById(R.id.btn_calculate);
		salaryInput = (EditText) findViewById(R.id.et_salary);
		
		calculateButton.setOnClickListener(this);
		
		ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(this, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(R.layout.simple_spinner_item);
		adapter.add("月薪");
		adapter.add("年薪");
		typeSpinner.setAdapter(adapter);
		
		Bundle bundle = getIntent().getExtras();
		if(null != bundle){//设置标题
			initActionBar(bundle.getString("title"));
		}
	}

}
