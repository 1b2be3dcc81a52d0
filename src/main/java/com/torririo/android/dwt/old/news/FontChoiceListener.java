/*
 * Choice-list handler that stores the tapped item's index in the activity's fontSelected field,
 * without applying it or closing the dialog.
 */
package com.torririo.android.dwt.old.news;

import android.content.DialogInterface;

/**
 * Remembers the chosen font size entry.
 */
class FontChoiceListener implements DialogInterface.OnClickListener {
    final NewsReadActivity newsActivity;

    FontChoiceListener(NewsReadActivity activity) {
    	newsActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	newsActivity.fontSelected = which;
    }
}
