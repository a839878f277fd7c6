/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.mpchart.charting.data.BarData;
import com.mpchart.charting.data.BarDataSet;
import com.mpchart.charting.data.BarEntry;

/**
 * Bars from 0 to each entry's value, barWidth wide around its x, coloured by entry (a stacked bar
 * by segment) from the data set's colours, with value texts where the data set asks for them.
 */
public class BarChart extends BarLineChartBase<BarData> {

    boolean drawBarShadow;
    boolean fitBars;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** the x range takes in the whole width of the outer bars */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected float[] xBounds() {
        float half = fitBars ? mData.getBarWidth() / 2 : 0;
        return new float[]{mData.xMin() - half, mData.xMax() + half};
    }

    @Override
    protected float[] yBounds() {
        float min = Math.min(0, mData.yMin());
        float max = Math.max(0, mData.yMax());
        return new float[]{min, max + (max - min) * 0.1f};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(i);
            for (int j = 0; j < set.entries().size(); j++) {
                BarEntry e = set.entries().get(j);
                float[] segments = BarDataSet.segments(e);
                if (segments == null) {
                    drawBar(canvas, e.getX() - half, e.getX() + half, 0, e.getY(), set.color(j));
                } else {
                    float base = 0;
                    for (int k = 0; k < segments.length; k++) {
                        drawBar(canvas, e.getX() - half, e.getX() + half, base, base + segments[k], set.color(k));
                        base += segments[k];
                    }
                }
                if (set.drawsValues()) {
                    float[] p = toPixel(e.getX(), e.getY());
                    textPaint.setTextSize(dp(9));
                    textPaint.setColor(set.color(j));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(VALUES.getFormattedValue(e.getY()), p[0], p[1] - dp(2), textPaint);
                }
            }
        }
    }

    private void drawBar(Canvas canvas, float x0, float x1, float y0, float y1, int color) {
        float[] a = toPixel(x0, y0);
        float[] b = toPixel(x1, y1);
        barPaint.setColor(color);
        canvas.drawRect(new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]),
                Math.max(a[0], b[0]), Math.max(a[1], b[1])), barPaint);
    }
}
