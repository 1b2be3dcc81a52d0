package com.baoyz.swipemenulistview;

public interface g {
    /**
     * Receives a list position, a menu and an item index, and returns a boolean.
     */
    public boolean a(int position, a menu, int index);
}
