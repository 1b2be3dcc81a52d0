/*
 * Displays one card's organisation name, holder name and card number, taken from the extras that
 * BankCardActivity passes. A full-screen popup of actions opens from the action bar's right
 * option. Its three buttons are wired to separate listener classes that receive this activity.
 * When the screen started with request code 1 returns result 11, this activity reports 12 to its
 * caller and closes, and BankCardActivity then shows the bind prompt again.
 */
package com.torririo.android.dwt.activity.user.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torririo.android.dwt.R;
import com.torririo.android.dwt.base.BaseActivity;
import com.torririo.view.widget.MyActionBar;

public class BankCardDetailedActivity extends BaseActivity implements MyActionBar.OnBackClickListener, MyActionBar.OnOptionsClickListener {

	protected MyActionBar actionBar;
	private TextView ordNameText,cardNameText;
	TextView cardOnText;
	/**
	 * These are filled from intent extras in onCreate. All of them stay null when the intent has
	 * no extras.
	 */
	String title,orgId,orgName,cardNo,cardName;
	PopupWindow popupWindow;
	
	protected void initPopupWindow() {
		
		View view = getLayoutInflater().inflate(R.layout.popwindow_bankcard, null,false);
		TextView setText = (TextView)view.findViewById(R.id.unwrap_button);
		TextView exitText = (TextView)view.findViewById(R.id.exit_button);
		TextView flowText = (TextView)view.findViewById(R.id.tv_ls);
		// The popup is built once in onCreate and reused on every options tap. It fills the whole
		// window, takes focus, and uses input-method settings so that a keyboard can show and
		// resize it.
		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT, true);
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setFocusable(true);

		setText.setOnClickListener(new BankCardDetailedUnwrapClickListener(this));
		exitText.setOnClickListener(new BankCardDetailedDismissListener(this));
		flowText.setOnClickListener(new BankCardDetailedFlowClickListener(this));
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result 11 for request 1 is handled here. It is translated to 12, the code
		// BankCardActivity checks for requests 2 and 4.
		if (requestCode == 1 && resultCode == 11) {
			setResult(12);
			finish();
		}
	}

	@Override
	public void onBackClickListener(View arg0) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bankcard_detailed);
		actionBar = (MyActionBar) findViewById(R.id.action_bar);

		ordNameText = (TextView) findViewById(R.id.ord_name_text);
		cardNameText = (TextView) findViewById(R.id.card_name_text);
		cardOnText = (TextView) findViewById(R.id.card_on_text);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			orgId = extras.getString("org_id");
			orgName = extras.getString("org_name");
			cardName = extras.getString("card_name");
			cardNo = extras.getString("card_no");
			title = extras.getString("title");
			ordNameText.setText(orgName);
			cardNameText.setText(cardName);
			cardOnText.setText(cardNo);
		}
		// Without extras, title is null here.
		actionBar.setLeftText(title);
		actionBar.addImageOptions("rightOptions", R.drawable.ic_right);
		actionBar.setOnBackClickListener(this);
		actionBar.setOnOptionsClickListener(this);
		
		initPopupWindow();
	}

	@Override
	public void onOptionsClickListener(View arg0) {
		if (popupWindow != null) {
			// The popup is anchored at the bottom with no offset. Because it matches the parent
			// size, it covers the screen.
			popupWindow.showAtLocation(arg0, Gravity.BOTTOM, 0, 0);
		}
	}

}
