/*
 * Hides the page progress bar when any message arrives. ProgressChromeClient posts one 300 ms
 * after loading reaches 100.
 */
package com.torririo.android.dwt.activity.content;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideProgressHandler extends Handler {
    final NewsWebContentActivity activity;

    HideProgressHandler(NewsWebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // progressBar is nulled in onDestroy, so a late message must not touch it.
        if (activity.progressBar != null)
            activity.progressBar.setVisibility(View.GONE);
    }
}
