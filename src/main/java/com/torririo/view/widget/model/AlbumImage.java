package com.torririo.view.widget.model;

/**
 * Album Image  相册目录下的一张图片（AlbumFolder 的封面与图片列表；AlbumFolder 不取它的成员）
 * 
 */
public class AlbumImage {

}
