package com.torririo.view.widget.model;

import android.text.TextUtils;

import java.util.List;

/**
 * Album Folder  目录以及封面、目录下图片列表
 * 
 */
public class AlbumFolder {

	/**
	 * Folder name
	 */
	public String name;

	/**
	 * Folder path
	 */
	public String path;

	/**
	 * Folder cover image
	 */
	public AlbumImage cover;

	/**
	 * Image list
	 */
	public List<AlbumImage> images;

	@Override
	public boolean equals(Object object) {
		try {
			AlbumFolder other = (AlbumFolder) object;
			// Folders match by path alone; two null paths count as equal.
			return TextUtils.equals(other.path, path);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}

		// Reached after a failed cast, so this identity check returns false.
		return super.equals(object);
	}

}
