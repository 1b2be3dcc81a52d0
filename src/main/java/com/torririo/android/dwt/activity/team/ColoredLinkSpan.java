/*
 * Clickable text span that draws the text it covers in a fixed RGB colour at text size 38.
 * TextPaint sizes are in pixels. TeamFrameActivity puts this span over the breadcrumb prefix above
 * its list.
 */
package com.torririo.android.dwt.activity.team;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 样式定义
 */
class ColoredLinkSpan extends ClickableSpan {
    final TeamFrameActivity activity;

    ColoredLinkSpan(TeamFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.rgb(0x03, 0x74, 0xDE));
        ds.setTextSize(38);
    }
}
