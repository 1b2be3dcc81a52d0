package com.torririo.android.dwt.old.news;

import android.content.DialogInterface;

/**
 * Closes the dialog.
 */
class NewsReadActivityClosure8 implements DialogInterface.OnClickListener {
    final NewsReadActivity newsActivity;

    NewsReadActivityClosure8(NewsReadActivity newsionActivity) {
    	newsActivity = newsionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
