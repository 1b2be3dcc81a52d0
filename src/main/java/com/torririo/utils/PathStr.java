package com.torririo.utils;

import com.torririo.android.dwt.client.IClient;

/**
 * 文件保存路径
 */
public class PathStr {

	/** 图片下载目录 */
	public static final String IMAGES_DOWNLOAD = IClient.ROOT_DIR + "images/";
}
