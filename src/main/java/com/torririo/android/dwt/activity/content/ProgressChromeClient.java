/*
 * Mirrors page load progress on the activity's progress bar. It shows the bar again when a load
 * starts at 0 and schedules hiding it 300 ms after progress reaches 100.
 */
package com.torririo.android.dwt.activity.content;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final NewsWebContentActivity activity;

    ProgressChromeClient(NewsWebContentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress)

    {
        super.onProgressChanged(view, newProgress);
        // Skipped once onDestroy has nulled the bar.
        if (activity.progressBar != null)

        {
            this.activity.progressBar.setProgress(newProgress);
            // Values between 0 and 100 only move the bar; visibility changes happen only at the
            // two ends.
            if (newProgress == 0)
            {
                if (this.activity.progressBar.getVisibility() == View.GONE) {
                    this.activity.progressBar.setVisibility(View.VISIBLE);
                }
            }
            else if (newProgress == 100) {
                this.activity.hideHandler.sendEmptyMessageDelayed(0, 300L);
            }
        }
    }
}
