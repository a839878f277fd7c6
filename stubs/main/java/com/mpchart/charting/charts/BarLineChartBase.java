/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mpchart.charting.components.AxisBase;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;
import com.mpchart.charting.data.ChartData;
import com.mpchart.charting.data.DataSet;
import com.mpchart.charting.data.Entry;
import com.mpchart.charting.formatter.ValueFormatter;
import com.mpchart.charting.highlight.Highlight;

import java.util.List;

/**
 * A chart on an x axis and two y axes (the data is drawn against the left one). It lays out the
 * labels each enabled axis needs, draws grid and axis lines and the labels its formatters write,
 * then the data (subclasses) inside the content area, and the legend below. A tap reports the
 * entry nearest to it along the x axis to the selection listener.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    /** writes the values next to points and bars */
    protected static final ValueFormatter VALUES = new ValueFormatter();
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final RectF content = new RectF();
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both flags are only stored and nothing here reads them, so this stub has no pinch zoom or
     * drag at all; the library supports both, turns them on by default and lets these flags switch
     * them off.
     */
    boolean scaleEnabled = true;
    boolean dragEnabled = true;
    boolean drawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** bars lie along the vertical axis */
    protected boolean horizontal() {
        return false;
    }

    /** lowest and highest y the axes must show when not set */
    protected float[] yBounds() {
        float space = (mData.yMax() - mData.yMin()) * 0.1f;
        return new float[]{mData.yMin() - space, mData.yMax() + space};
    }

    protected float[] xBounds() {
        return new float[]{mData.xMin(), mData.xMax()};
    }

    @Override
    protected void calcMinMax() {
        float[] x = xBounds();
        float[] y = yBounds();
        xAxis.calculate(x[0], x[1]);
        // Both y axes get one range taken from all the data, whereas the library sizes each axis
        // from the data sets that depend on it.
        axisLeft.calculate(y[0], y[1]);
        axisRight.calculate(y[0], y[1]);
    }

    /** pixel of a data point (x, y against the left axis) */
    protected float[] toPixel(float x, float y) {
        float fx = (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        float fy = (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum());
        if (horizontal()) {
            return new float[]{content.left + fy * content.width(), content.bottom - fx * content.height()};
        }
        return new float[]{content.left + fx * content.width(), content.bottom - fy * content.height()};
    }

    /** pixel along a y axis of its own value v */
    private float axisPixel(YAxis axis, float v) {
        float f = (v - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum());
        return horizontal() ? content.left + f * content.width() : content.bottom - f * content.height();
    }

    private float labelWidth(AxisBase axis) {
        float w = 0;
        setLabelPaint(axis);
        for (float v : axis.labelValues()) {
            w = Math.max(w, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return w;
    }

    private float textHeight(AxisBase axis) {
        setLabelPaint(axis);
        return textPaint.descent() - textPaint.ascent();
    }

    private void setLabelPaint(AxisBase axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
    }

    private void layoutContent() {
        float gap = dp(4);
        float left = getPaddingLeft() + gap;
        float top = getPaddingTop() + gap;
        float right = getWidth() - getPaddingRight() - gap;
        float bottom = getHeight() - getPaddingBottom() - gap;
        if (legend.isEnabled()) {
            textPaint.setTextSize(dp(legend.getTextSize()));
            bottom -= textPaint.descent() - textPaint.ascent() + gap;
        }
        if (horizontal()) {
            if (xAxis.isEnabled()) left += labelWidth(xAxis) + gap;
            if (axisLeft.isEnabled()) top += textHeight(axisLeft) + gap;
            if (axisRight.isEnabled()) bottom -= textHeight(axisRight) + gap;
        } else {
            if (axisLeft.isEnabled()) left += labelWidth(axisLeft) + gap;
            if (axisRight.isEnabled()) right -= labelWidth(axisRight) + gap;
            if (xAxis.isEnabled()) bottom -= textHeight(xAxis) + gap;
        }
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        layoutContent();
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(0.5f));
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        drawLegend(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float gap = dp(4);
        for (float v : axis.labelValues()) {
            float p = axisPixel(axis, v);
            if (axis.isDrawGridLines()) {
                linePaint.setColor(axis.getGridColor());
                if (horizontal()) canvas.drawLine(p, content.top, p, content.bottom, linePaint);
                else canvas.drawLine(content.left, p, content.right, p, linePaint);
            }
            String label = axis.getValueFormatter().getFormattedValue(v);
            if (label == null || label.isEmpty()) {
                continue;
            }
            setLabelPaint(axis);
            if (horizontal()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, inWidth(label, p), left ? content.top - gap - textPaint.descent()
                        : content.bottom + gap - textPaint.ascent(), textPaint);
            } else {
                textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label, left ? content.left - gap : content.right + gap,
                        p - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
        if (axis.isDrawAxisLine()) {
            linePaint.setColor(axis.getAxisLineColor());
            if (horizontal()) {
                float y = left ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            } else {
                float x = left ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
        }
    }

    /** centre x of a centred label, moved in so that the whole label stays on the view */
    private float inWidth(String label, float x) {
        float half = textPaint.measureText(label) / 2;
        return Math.max(half, Math.min(x, getWidth() - half));
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float gap = dp(4);
        for (float v : xAxis.labelValues()) {
            float[] p = toPixel(v, axisLeft.getAxisMinimum());
            if (xAxis.isDrawGridLines()) {
                linePaint.setColor(xAxis.getGridColor());
                if (horizontal()) canvas.drawLine(content.left, p[1], content.right, p[1], linePaint);
                else canvas.drawLine(p[0], content.top, p[0], content.bottom, linePaint);
            }
            String label = xAxis.getValueFormatter().getFormattedValue(v);
            if (label == null || label.isEmpty()) {
                continue;
            }
            setLabelPaint(xAxis);
            if (horizontal()) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.left - gap, p[1] - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
                // X labels always go below the content, or left of it when horizontal, whatever
                // position the axis holds; the library places them by the XAxis position, which is
                // top by default.
                canvas.drawText(label, inWidth(label, p[0]), content.bottom + gap - textPaint.ascent(), textPaint);
            }
        }
        if (xAxis.isDrawAxisLine()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            if (horizontal()) canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
            else canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float baseline = getHeight() - getPaddingBottom() - dp(4) - textPaint.descent();
        float radius = (textPaint.descent() - textPaint.ascent()) / 4;
        float x = content.left;
        Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.set(i);
            if (set.label() == null || set.label().isEmpty()) {
                continue;
            }
            form.setColor(set.color(0));
            // Legend forms are always circles here, whereas the library's default legend form is a
            // square.
            canvas.drawCircle(x + radius, baseline + (textPaint.ascent() + textPaint.descent()) / 2, radius, form);
            x += 3 * radius;
            canvas.drawText(set.label(), x, baseline, textPaint);
            x += textPaint.measureText(set.label()) + 3 * radius;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || selectionListener == null
                || mData == null || mData.isEmpty() || !mData.isHighlightEnabled()) {
            return super.onTouchEvent(event);
        }
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        float touch = horizontal() ? event.getY() : event.getX();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : (List<? extends Entry>) mData.set(i).entries()) {
                float[] p = toPixel(e.getX(), e.getY());
                float d = Math.abs((horizontal() ? p[1] : p[0]) - touch);
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        if (nearest != null && content.contains(event.getX(), event.getY())) {
            // The tap is reported but no highlight is drawn on the chart, and there is no distance
            // limit on the nearest entry; the library draws highlight lines at the chosen value
            // and ignores taps farther than its maximum highlight distance.
            selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        } else {
            selectionListener.onNothingSelected();
        }
        return true;
    }
}
