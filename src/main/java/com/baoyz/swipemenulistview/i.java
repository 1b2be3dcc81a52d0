package com.baoyz.swipemenulistview;

public interface i {
    /**
     * Receives the menu view, its menu and the index of the clicked item.
     */
    public void a(SwipeMenuView view, a menu, int index);

}
