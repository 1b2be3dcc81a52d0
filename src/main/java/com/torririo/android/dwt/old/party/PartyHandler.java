/*
 * Handles the message that PartyTabsActivity's weibo-posting thread sends back. For code 100 it
 * reloads the activity's list, hides the soft keyboard if a view has focus, and shows the returned
 * string as a long toast.
 */
package com.torririo.android.dwt.old.party;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

final class PartyHandler extends Handler {
    final PartyTabsActivity activity;

    PartyHandler(PartyTabsActivity partyTabsActivity) {
        this.activity = partyTabsActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Code 100 is the code sendNewWeibo sends, with the post result string as obj. Null
        // messages and every other code are ignored.
        if (msg != null && msg.what == 100) {
            this.activity.doInBack();
            View focus = this.activity.getCurrentFocus();
            if (focus != null) {
                ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            String result = (String) msg.obj;
            Toast.makeText(this.activity.getApplicationContext(), result, Toast.LENGTH_LONG).show();
        }
    }
}
