/*
 * Builds each swipe menu for WorkLSListSearchActivity with two items of equal width: a grey edit
 * item first and a red delete item second.
 */
package com.torririo.android.dwt.activity.work;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.torririo.utils.DensityUtils;

class SwipeMenuCreatorListener2 implements SwipeMenuCreator {
    final WorkLSListSearchActivity activity;

    SwipeMenuCreatorListener2(WorkLSListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu swipeMenu) {
        // 80dp is converted to pixels so the item width scales with screen density.
        int dp2px = DensityUtils.dp2px(this.activity, 80.0f);
        // Items are added through the activity's helper in order, edit first and then delete.
        this.activity.addMenuItem(swipeMenu, new ColorDrawable(Color.rgb(200, 199, 204)), "编辑", dp2px);
        this.activity.addMenuItem(swipeMenu, new ColorDrawable(Color.rgb(253, 59, 49)), "删除", dp2px);
    }
}
