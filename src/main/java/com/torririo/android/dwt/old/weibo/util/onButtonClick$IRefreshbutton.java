package com.torririo.android.dwt.old.weibo.util;
