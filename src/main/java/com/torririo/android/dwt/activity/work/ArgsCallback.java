/*
 * Callback contract that receives any number of arguments of any type.
 */
package com.torririo.android.dwt.activity.work;

public interface ArgsCallback {
    void execute(Object... args);
}
