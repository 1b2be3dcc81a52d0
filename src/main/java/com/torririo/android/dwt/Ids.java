package com.torririo.android.dwt;

/**
 * Has no members and, being final, cannot be subclassed.
 */
public final class Ids {
}
