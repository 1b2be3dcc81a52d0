package cn.zaltaren.android.base.view;

import android.view.View;

/**
 * 列表行的界面：initView 建行（convertView 为 null 时），fillView 把数据填进行。
 */
public interface IInitor {

	/**
	 * Must return a non-null row, which is passed on to fillView. method is handed through from
	 * the adapter unchanged.
	 */
	View initView(View convertView, Object data, String method, int position);

	View fillView(View view, Object data, String method, int position);
}
