package com.baoyz.swipemenulistview;

import android.content.Context;
import android.widget.ListAdapter;

class f extends b {
    final SwipeMenuListView a;

    f(SwipeMenuListView listView, Context context, ListAdapter adapter) {
        super(context, adapter);
        this.a = listView;
    }

    /**
     * The open menu is closed unless the listener returns true. With no listener, it is always
     * closed.
     */
    @Override
    public void a(SwipeMenuView view, a menu, int index) {
        boolean b = false;
        if (this.a.mOnMenuItemClickListener != null) {
            b = this.a.mOnMenuItemClickListener.a(view.getPosition(), menu, index);
        }
        if (this.a.mTouchView != null && !b) {
            this.a.mTouchView.smoothCloseMenu();
        }
    }

    /**
     * Without a creator, the menu is left unchanged.
     */
    @Override
    public void a(a menu) {
        if (this.a.mMenuCreator != null) {
            this.a.mMenuCreator.a(menu);
        }
    }

}
