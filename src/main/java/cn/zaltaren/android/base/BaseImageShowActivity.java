/*
 * Full-size image screen: getData runs AnsyncShowPicTask.load in the background with the directory
 * from getTempDir, and showData puts the bitmap into imageView.
 */
package cn.zaltaren.android.base;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.zaltaren.android.base.utils.AnsyncShowPicTask;

/**
 * 看大图：子类给出 imageView 与 imgUrl，init 后 doInBack 下载并显示。
 */
public class BaseImageShowActivity extends BA3 {

	protected ImageView imageView;
	protected String imgUrl;

	protected void init() {
		_tips = "图片加载中……";
	}

	@Override
	public Object getData(Object... params) {
		return AnsyncShowPicTask.load(imgUrl, getTempDir());
	}

	@Override
	public void showData(Object data) {
		// load returns null on an empty URL or any failure, and the view then keeps what it showed
		// before.
		if (data != null) {
			imageView.setImageBitmap((Bitmap) data);
		}
	}
}
