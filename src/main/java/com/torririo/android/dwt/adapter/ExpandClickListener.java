/*
 * Toggles a post body between the collapsed limit and 120 lines and flips the label to match. The
 * state is stored on the entity so that getView restores it when the row is rebound.
 */
package com.torririo.android.dwt.adapter;

import android.view.View;
import android.widget.TextView;

import com.torririo.android.dwt.model.MomentsEntity;

class ExpandClickListener implements View.OnClickListener {
    final CircleAdapte adapter;
    private final MomentsEntity entity;
    private final TextView unfoldView;
    private final TextView contentView;

    ExpandClickListener(CircleAdapte adapter, MomentsEntity entity, TextView unfoldView, TextView contentView) {
        this.adapter = adapter;
        this.entity = entity;
        this.unfoldView = unfoldView;
        this.contentView = contentView;
    }

    @Override
    public void onClick(View v) {
        // Reads the entity's flag rather than the label, so the view and the stored state stay in
        // step.
        if (entity.isUnfload()) {
            entity.setUnfload(false);
            unfoldView.setText("全文");
            contentView.setMaxLines(CircleAdapte.MAX_LINES);
        } else {
            entity.setUnfload(true);
            unfoldView.setText("收起");
            contentView.setMaxLines(120);
        }
    }
}
