/*
 * Its getData returns null and its showData does nothing, so it loads and shows no data.
 */
package com.torririo.android.dwt.study;

import cn.zaltaren.android.base.BA3;

public class StudyDownloadActivity extends BA3{

	@Override
	public Object getData(Object... params) {
		return null;
	}

	@Override
	public void showData(Object data) {
		
	}
	
}
