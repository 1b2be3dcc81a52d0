/*
 * Confirm action of the open-file prompt: closes the prompt, then opens the link through
 * MediaUtils using the application context of the client's activity.
 */
package com.torririo.android.dwt.activity.content;

import com.torririo.utils.MediaUtils;
import com.torririo.view.widget.SweetAlertDialog;

class OpenFileClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final String url;
    final NewsWebViewClient parentClient;

    OpenFileClickListener(NewsWebViewClient parentClient, String url) {
        this.parentClient = parentClient;
        this.url = url;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.cancel();
        MediaUtils.openFileWithUrl(parentClient.activity.getApplicationContext(), url);
    }
}
