/*
 * Keeps the remaining-character counter in step with the message field and trims input over
 * MAX_LENGTH. beforeTextChanged saves the old text in temp, and onTextChanged recomputes
 * Rest_Length from the field's length. afterTextChanged then removes text over the limit and
 * refreshes the counter label.
 */
package com.torririo.android.dwt.old.weibo;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class MessageTextWatcher implements TextWatcher {

	final SendMessageActivity activity;

	MessageTextWatcher(SendMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.editStart = activity.redirect_sendmessage
				.getSelectionStart();
		activity.editEnd = activity.redirect_sendmessage.getSelectionEnd();
		// temp holds the text as it was before this edit, saved in beforeTextChanged.
		if (activity.temp.length() > activity.MAX_LENGTH) {
			Toast.makeText(
					activity,
					"字数不能超过" + activity.MAX_LENGTH + "个",
					Toast.LENGTH_SHORT).show();
			// Deletes from one character before the selection start through the selection end,
			// which removes the character just before a collapsed cursor.
			s.delete(activity.editStart - 1, activity.editEnd);
			int tempSelection = activity.editEnd;
			activity.redirect_sendmessage.setText(s);
			// Puts the cursor back at the saved end position after setText replaces the content.
			activity.redirect_sendmessage.setSelection(tempSelection);
		}
		activity.txt_fontnumber
				.setText(String.valueOf(activity.Rest_Length));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		activity.txt_fontnumber
				.setText(String.valueOf(activity.Rest_Length));
		activity.temp = s;

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Worked from the field's current length: for example, 25 characters with a limit of 140
		// leave 115.
		activity.Rest_Length = activity.MAX_LENGTH
				- activity.redirect_sendmessage.getText().length();
		// A negative remainder, such as -1 at 141 characters, is not written here.
		if (activity.Rest_Length >= 0) {
			activity.txt_fontnumber
					.setText(String.valueOf(activity.Rest_Length));
		}
	}

}
