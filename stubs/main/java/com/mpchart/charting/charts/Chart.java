/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mpchart.charting.components.Description;
import com.mpchart.charting.components.Legend;
import com.mpchart.charting.data.ChartData;
import com.mpchart.charting.listener.OnChartValueSelectedListener;

/**
 * A chart view: its data, description, legend and the listener of taps on values. Without data
 * it shows the no-data text. No animation: animateX/animateY only redraw.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected OnChartValueSelectedListener selectionListener;
    private String noDataText = "No chart data available.";
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** the data changed: ranges again (a redraw follows on invalidate) */
    public void notifyDataSetChanged() {
        if (mData != null && !mData.isEmpty()) {
            calcMinMax();
        }
    }

    protected abstract void calcMinMax();

    protected abstract void drawChart(Canvas canvas);

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        calcMinMax();
        drawChart(canvas);
    }
}
