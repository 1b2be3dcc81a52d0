package com.baoyz.swipemenulistview;

public interface h {
    /**
     * Both callbacks receive only a list position.
     */
    public void a(int position);

    public void b(int position);
}
