/*
 * Receives the send task's status code as message.what and updates the activity's alert dialog to
 * match.
 */
package com.torririo.android.dwt.activity.work;

import android.os.Handler;
import android.os.Message;

class SmsSendResultHandler extends Handler {
    final WorkSendDXDYActivity activity;

    SmsSendResultHandler(WorkSendDXDYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // On 200, the activity reloads through doInBack, the input is cleared, and the alert
            // switches to type 2 with a success title.
            case 200:
                this.activity.doInBack();
                this.activity.sendEditText.setText("");
                this.activity.sweetAlertDialog.changeAlertType(2);
                this.activity.sweetAlertDialog.setTitleText("短信发送成功");
                break;
            // Any other code switches the alert to type 1 with a failure title and keeps the typed
            // text.
            default:
                this.activity.sweetAlertDialog.changeAlertType(1);
                this.activity.sweetAlertDialog.setTitleText("短信发送失败");
                break;
        }
    }
}
