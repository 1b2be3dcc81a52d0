/*
 * Sizes and places PopupWindows against an anchor view, and converts values between pixels and
 * density units. The popup helpers first clamp the requested size to the default display through
 * adjustWidth and adjustHeight, then set that size on the popup before showing it.
 */
package com.torririo.android.dwt.old.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.torririo.android.dwt.R;

 public class ScreenTools{
	 /**
	  * Caps height so a popup starting at bottom ends 50 pixels above the screen edge. For
	  * example, with a screen of 800 and a bottom of 200 the cap is 550, so 600 becomes 550 and
	  * 400 stays.
	  */
	 public static int adjustHeight(Context context,int height,int bottom){
		 WindowManager manager = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
		 int defaultHeight=manager.getDefaultDisplay().getHeight();
		 int y=bottom;
		 if(height>defaultHeight-y-50){
			 return defaultHeight-y-50;
		 }else{
			 return height;
		 }
	 }
	 
	 /**
	  * A width wider than the screen becomes the screen width minus 8, so 500 on a 480 screen
	  * gives 472. Narrower widths pass through unchanged.
	  */
	 public static int adjustWidth(Context context, int width) {
		 WindowManager manager = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
		 int defaultWidth=manager.getDefaultDisplay().getWidth();
		 if(width>defaultWidth){
			 return defaultWidth-8;
		 }else{
			 return width;
		 }
	 }
	 
	 /**
	  * 将数值除以屏幕密度（四舍五入取整）
	  * @param context
	  * @param pxValue
	  * @return
	  */
	 public static int px2dip(Context context, int pxValue) {
		 // Adding 0.5 before the int cast rounds positive results to the nearest integer: 100 px
		 // at density 1.5 is 66.7, which gives 67.
		 final float scale = context.getResources().getDisplayMetrics().density;
		 return (int) (pxValue / scale + 0.5f);
	 }
	 public static void popupWin(Context context,View v,PopupWindow popupWindow,int width,int height ){
			int vwidth=v.getWidth();
			int popwidth=popupWindow.getWidth();
			// Centres the popup under the anchor, using the popup's width as it stands before the
			// setWidth call below.
			int x=vwidth/2-popwidth/2;
			int tw=ScreenTools.adjustWidth(context, width);
			int th=ScreenTools.adjustHeight(context, height, v.getBottom());
			// The negative offset of 8 dp lifts the popup so it overlaps the anchor's lower edge.
			int y=ScreenTools.dip2px(context, 8);
			popupWindow.setWidth(tw);
			popupWindow.setHeight(th);
			popupWindow.showAsDropDown(v,x,-y);
	 }
	 
	 public static void popupWinLeftBottom(Context context,View v,PopupWindow pp,int width,int height){
			int vwidth=v.getWidth();
			System.out.println("v.left:"+v.getLeft());
			int tw=ScreenTools.adjustWidth(context, width);
			int th=ScreenTools.adjustHeight(context, height, v.getBottom());
			// Puts the popup's right edge at the anchor's horizontal centre.
			int x=v.getLeft()+vwidth/2-tw;
			Rect rect = new Rect();
	     // 获得控件所在窗口的可见区域，放到rect对象中
			v.getWindowVisibleDisplayFrame(rect);
			// Offsets the anchor's bottom by the top of the window's visible frame to get the y
			// value that showAtLocation uses with LEFT|TOP gravity.
			int y = v.getBottom() + rect.top;
			pp.setWidth(tw);
			pp.setHeight(th);
			pp.showAtLocation(v, Gravity.LEFT|Gravity.TOP, x, y);
	 }
	 
	 /**
	  * 将数值乘以屏幕密度（四舍五入取整）
	  */  
	    public static int dip2px(Context context, int dipValue) {
	        final float scale = context.getResources().getDisplayMetrics().density;
	        return (int) (dipValue * scale + 0.5f);
	    }

	    /**
	     * 将数值除以屏幕密度（四舍五入取整）
	     */
	    public static int px2sp(Context context, float pxValue) {
	        final float scale = context.getResources().getDisplayMetrics().density;
	        return (int) (pxValue / scale + 0.5f);
	    }

	    /**
	     * Multiplies the value by the screen density (rounded).
	     * @param sp
	     * @param context
	     * @return
	     */
	    public static int sp2px(Context context, float sp) {
	        final float scale = context.getResources().getDisplayMetrics().density;
	        return (int) (sp * scale + 0.5f);
	    }
	    
	    public static void setButtonArrowUp(Context context,Button pic){
	    	// Replaces the button's right-side drawable with the focused arrow and clears the
	    	// other three sides.
	    	pic.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.btn_udarrow_focused),null);
	    }
	    
	    public static void setButtonArrowDown(Context context,Button pic){
	    	pic.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.btn_udarrow_normal),null);
	    }

		
 }
