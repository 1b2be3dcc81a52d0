/*
 * Shows or hides the soft keyboard for one EditText through the system InputMethodManager.
 */
package com.torririo.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示/隐藏
 */
public class KeyBoardUtils {

	public static void openKeybord(Context context, EditText editText) {
		// Focus comes first because showSoftInput acts on the view that currently has input focus.
		editText.requestFocus();
		manager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}

	public static void closeKeybord(Context context, EditText editText) {
		manager(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	private static InputMethodManager manager(Context context) {
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
