/*
 * A GridView that measures with a huge AT_MOST height so it takes its full content height and
 * shows every row inside a scrolling parent.
 */
package com.torririo.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 解决ScrollView与GridView显示问题
 * 
 */

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         // The top two bits of a MeasureSpec hold the mode, so shifting right by 2 keeps the size
         // within the remaining bits.
         int expandSpec = MeasureSpec.makeMeasureSpec(
                        Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST);
         super.onMeasure(widthMeasureSpec,  expandSpec);
    }
}
