/*
 * Builds each row's swipe menu from two items of equal width: a grey "编辑" item followed by a red
 * "删除" item. Their order fixes their positions in the menu.
 */
package com.torririo.android.dwt.activity.work;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.torririo.utils.DensityUtils;

/**
 * 侧滑菜单 - 灰色"编辑" + 红色"删除"
 */
class SwipeMenuCreatorListener implements SwipeMenuCreator {
    final WorkLSListActivity activity;

    SwipeMenuCreatorListener(WorkLSListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        // 80 dp is converted to pixels so both items have the same physical width on any screen
        // density.
        int mWidth = DensityUtils.dp2px(activity, 80);
        activity.addMenuItem(menu, new ColorDrawable(Color.rgb(200, 199, 204)), "编辑", mWidth);
        activity.addMenuItem(menu, new ColorDrawable(Color.rgb(0xFD, 0x3B, 0x31)), "删除", mWidth);
    }
}
