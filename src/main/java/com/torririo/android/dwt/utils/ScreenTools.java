package com.torririo.android.dwt.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.torririo.android.dwt.R;

/**
 * 坐标控制工具类
 * 
 */
public class ScreenTools {
	/**
	 * 数值除以屏幕密度后取整
	 */
	public static int px2dip(Context context, int pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5f before the int cast rounds non-negative results to the nearest integer. For
		// example, 100 px at density 1.5 gives 66.67 + 0.5, which becomes 67.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 数值乘以屏幕密度后取整
	 */
	public static int dip2px(Context context, int dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// For example, 7 dip at density 1.5 gives 10.5 + 0.5 = 11.0, which becomes 11.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
	 */
	public static int px2sp(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
	 */
	public static int sp2px(Context context, float spValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (spValue * scale + 0.5f);
	}

	/**
	 * 根据屏幕大小伸缩宽度，超出屏幕时取屏幕宽度减8
	 * @param context
	 * @param dpWidth 期望宽度
	 * @return
	 */
	public static int adjustWidth(Context context,int dpWidth) {
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// dpWidth is compared with the display width in pixels as it is. A width above it becomes
		// width minus 8, so 800 on a 720-wide display gives 712.
		int disWidth = windowManager.getDefaultDisplay().getWidth();
		if(dpWidth>disWidth)
		{
			dpWidth = disWidth-8;
		}
		return dpWidth;
	}
	/**
	 * 根据屏幕大小伸缩高度 并扣除参考组件底部以下的空间
	 * @param context
	 * @param dpHeight  期望高度
	 * @param pxHeight 参考组件底部位置
	 * @return
	 */
	public static int adjustHeight(Context context,int dpHeight,int pxHeight) {
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int disHeight = windowManager.getDefaultDisplay().getHeight();
		int dpFootHeight = pxHeight;
		// The limit is display height minus pxHeight minus 50. On a 1280-high display with
		// pxHeight 200 the limit is 1030: 1200 becomes 1030, and 900 stays 900. When pxHeight is
		// within 50 of the display height, the result is zero or negative.
		if(dpHeight>disHeight-dpFootHeight-50)
		{
			//扣除 pxHeight+50(50为弹出来控件的偏移量)
			dpHeight = disHeight-dpFootHeight-50;
		}
		return dpHeight;
	}
	
	/**
	 * 实现精准控制仅针对PopupWindow showAsDropDown
	 * @param context
	 * @param parentView  参考组件
	 * @param popWin      PopupWindow对象
	 * @param popupWidth  PopupWindow宽度
	 * @param popupHeight PopupWindow高度
	 */
	public static void popupWin(Context context,View parentView,PopupWindow popWin, int popupWidth,int popupHeight)
	{
		//需要调整(跟参考组件的左右两端，以及当前屏幕的下面BOTTOM值有关)
		int srcX = parentView.getWidth();
		//成控件middle,跟PopupWindow的WIDTH判断，使之居中对称显示
		int popX = popWin.getWidth();
		//突出显示上面SPAN ,以及居中显示
		srcX = srcX/2 - popX/2;
		
		//根据屏幕大小，调整PopupWindow width
		popupWidth = ScreenTools.adjustWidth(context,popupWidth);
		//根据屏幕大小，调整PopupWindow Height
		popupHeight = ScreenTools.adjustHeight(context,popupHeight,parentView.getBottom());
		//向上偏移量
		int srcY = ScreenTools.dip2px(context,8);
		
		//设置display 真实显示大小
		popWin.setWidth(popupWidth);
		// The size is set before showAsDropDown so it applies to this showing. The x offset above
		// used popWin.getWidth() from before setWidth. The negative y offset lifts the popup by 8
		// dp.
		popWin.setHeight(popupHeight);
		
		//真正根据参考组件显示 现场位置
		popWin.showAsDropDown(parentView,srcX,-srcY);
	}
	
	/**
	 * 实现精准控制仅针对WINDOW 左下对齐custom
	 * @param context Context对象
	 * @param parentView 参考组件
	 * @param popWin      PopupWindow对象
	 * @param popupWidth  PopupWindow宽度
	 * @param popupHeight PopupWindow高度
	 */
	public static void popupWinLeftBottom(Context context,View parentView,PopupWindow popWin, int popupWidth,int popupHeight)
	{
		//需要调整(跟参考组件的左右两端，以及当前屏幕的下面BOTTOM值有关)
			int srcX = parentView.getWidth();
			System.out.println("v.left:"+parentView.getLeft());
			//根据屏幕大小，调整PopupWindow width
			popupWidth = ScreenTools.adjustWidth(context,popupWidth);
			//根据屏幕大小，调整PopupWindow Height
			popupHeight = ScreenTools.adjustHeight(context,popupHeight,parentView.getBottom());
			//左对齐 
			srcX = parentView.getLeft()+srcX/2 - popupWidth;

			//参考组件底部加上可见区域顶部偏移
			Rect frame = new Rect();
			parentView.getWindowVisibleDisplayFrame(frame);
			// getBottom is relative to the view's parent. Adding frame.top from the visible
			// display frame moves the y below the area above that frame.
			int srcY = parentView.getBottom()+frame.top;
			
			//设置display 真实显示大小
			popWin.setWidth(popupWidth);
			// srcX puts the popup's right edge at the parent's horizontal centre. For example,
			// left 100, width 200 and popup width 300 give 100 + 100 - 300 = -100.
			popWin.setHeight(popupHeight);
			//真正根据参考组件显示 现场位置
			popWin.showAtLocation(parentView,Gravity.TOP|Gravity.LEFT, srcX, srcY);
	}

	/**
	 * 设置向上箭头DRAWABLE
	 * @param _context
	 * @param _btn
	 */
	public static void setButtonArrowUp(Context _context,Button _btn) 
	{
		// The arrow is the right-hand compound drawable, drawn at its intrinsic size, and it
		// replaces any left, top or bottom drawable with none.
		_btn.setCompoundDrawablesWithIntrinsicBounds(null, null, _context
				.getResources().getDrawable(R.drawable.btn_udarrow_focused),
				null);
	}

	/**
	 * 设置向下箭头DRAWABLE
	 * @param _context
	 * @param _btn
	 */
	public static void setButtonArrowDown(Context _context,Button _btn) 
	{
		_btn.setCompoundDrawablesWithIntrinsicBounds(null, null, _context
				.getResources().getDrawable(
						R.drawable.btn_udarrow_normal), null);
	}

}
