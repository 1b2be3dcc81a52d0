/*
 * Custom view that draws one chart object, configured once in init and told the view's size
 * whenever it changes. setData hands the chart a new list and title string, then invalidates so
 * render draws onto the canvas. init passes "0/0" to the same String call that setData uses for
 * its title. Exceptions thrown while drawing are printed, not rethrown.
 */
package com.torririo.android.dwt.activity.statistics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.LinkedList;

import org.xclcharts.a.b;
import org.xclcharts.a.e;
import org.xclcharts.d.aa;
import org.xclcharts.view.ChartView;

public class DountChartView extends ChartView {
	private b chart = new b();
	LinkedList<e> list = new LinkedList<e>();

	public DountChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// All three constructors call init, so the chart is set up whichever way the view is
		// created.
		init();
	}

	public DountChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DountChartView(Context context) {
		super(context);
		init();
	}

	public void init() {
		// 标题
		Paint centerPaint = new Paint();
		centerPaint.setColor(Color.rgb(156, 156, 156));
		centerPaint.setTextAlign(Paint.Align.CENTER);
		centerPaint.setTextSize(36);
		chart.b().a(aa.BOTTOM, "党费缴纳", 0.2f, centerPaint);
		chart.a("0/0");
		Paint p = chart.d();
		p.setTextSize(55);
		p.setColor(Color.rgb(1, 1, 1));
		chart.b(10f, 30f, 10f, 30f);
		chart.a(0.9f);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The chart receives the new width and height in pixels here.
		chart.f(w, h);
	}

	@Override
	public void render(Canvas canvas) {
		try {
			// A failing draw is caught so it does not propagate out of the drawing pass.
			chart.a_(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The list is kept in a field and passed to the chart; invalidate schedules render.
	 */
	public void setData(LinkedList<e> list,  String title) {
		this.list = list;
		chart.a(title);
		chart.a(this.list);
		invalidate();
	}

}
