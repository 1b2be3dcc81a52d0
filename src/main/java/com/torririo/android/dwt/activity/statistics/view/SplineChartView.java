/*
 * Line chart view for a year of amounts, with twelve month labels set in init and one data series
 * per setData call. A touch that ends with ACTION_UP goes to triggerClick. triggerClick asks the
 * chart for the record under the point and, when one is found, shows that point's value prefixed
 * with "￥" as a tooltip near the touch, then redraws. chartData holds the series list shared by
 * setData and triggerClick, which checks its series index against the list's size. Exceptions
 * thrown while drawing are printed, not rethrown.
 */
package com.torririo.android.dwt.activity.statistics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.a.f;
import org.xclcharts.a.g;
import org.xclcharts.a.h;
import org.xclcharts.c.a.d;
import org.xclcharts.d.d.k;
import org.xclcharts.d.n;
import org.xclcharts.view.ChartView;

public class SplineChartView extends ChartView {
	private g chart = new g();
	private LinkedList<h> chartData = new LinkedList<h>();
	private Paint pToolTip = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SplineChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public SplineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SplineChartView(Context context) {
		super(context);
		init();
	}

	public void init() {
		chart.b(110f, 60f, 60f, 60f);
		// 月份标签
		LinkedList<String> labels = new LinkedList<String>();
		// Twelve labels, one per month, in calendar order.
		labels.add("一月");
		labels.add("二月");
		labels.add("三月");
		labels.add("四月");
		labels.add("五月");
		labels.add("六月");
		labels.add("七月");
		labels.add("八月");
		labels.add("九月");
		labels.add("十月");
		labels.add("十一月");
		labels.add("十二月");
		chart.a(labels);
		chart.f().a(5000.0d);
		chart.f().b(500d);
		chart.a(12.0);
		chart.b(1.0);
		k AxisTitle = chart.E();
		AxisTitle.a();
		AxisTitle.g().setColor(Color.rgb(230, 230, 230));
		AxisTitle.c();
		AxisTitle.h().setColor(Color.rgb(230, 230, 230));
		chart.f().c().setColor(Color.rgb(230, 230, 230));
		chart.g().c().setColor(Color.rgb(230, 230, 230));
		chart.f().d().setColor(Color.rgb(230, 230, 230));
		chart.g().d().setColor(Color.rgb(230, 230, 230));
		chart.a(n.BEELINE);
		chart.U();
		chart.u();
		chart.c(5);
		chart.w();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 获取绘制的区域长宽
		chart.f(w, h);
	}

	private void triggerClick(float x, float y) {
		if (chart.S()) {
			chart.T().a(x, y);
		}
		// When chart.v() is false the record lookup is skipped, and the view redraws only if both
		// chart.S() and chart.T().b() hold.
		if (!chart.v()) {
			if (chart.S() && chart.T().b()) {
				invalidate();
			}
			return;
		}
		d record = chart.e(x, y);
		// The do-while(false) runs once so that break can leave early.
		do {
			// A null record, or a series index at or past chartData.size(), shows no tooltip; with
			// the single series from setData only index 0 passes.
			if (record == null || record.f() >= chartData.size())
				break;

			int iSeries = record.f();
			int index = record.g();
			List<f> lst = chartData.get(iSeries).h();
			int i = 0;
			// Counts up to record.g() to find the point; an index past the end of the list shows
			// nothing.
			for (f objRecord : lst) {
				if(index == i){
					pToolTip.setColor(Color.WHITE);
					pToolTip.setTextSize(32);
					// The tooltip sits 120 pixels left of the touch, e.g. a tap at x=500 places it
					// at x=380.
					chart.z().b(x-120, y);
					chart.z().b("￥"+objRecord.b,pToolTip);
					chart.z().b().setColor(Color.rgb(9, 9, 9));
					chart.z().b().setAlpha(100);
					invalidate();
					break;	
				}
				i++;		
			}
			

		} while (false);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// 触发点击事件的坐标
			triggerClick(event.getX(), event.getY());
		}
		// Returning true keeps this view receiving the rest of the gesture, so ACTION_UP arrives
		// even if super did not consume ACTION_DOWN.
		return true;
	}

	@Override
	public void render(Canvas canvas) {
		try {
			chart.a_(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each call replaces the whole series list with one new series built from the given points,
	 * drawn in a fixed blue with a stroke width of 2 set on series.e().
	 */
	public void setData(List<f> chartDate) {
		chartData.clear();
		h series = new h("", chartDate, Color.rgb(75, 141, 250));
		series.e().setStrokeWidth(2);
		chartData.add(series);
		chart.b(chartData);
		invalidate();
	}
}
