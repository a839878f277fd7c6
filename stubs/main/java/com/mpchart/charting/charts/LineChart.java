/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.mpchart.charting.data.Entry;
import com.mpchart.charting.data.LineData;
import com.mpchart.charting.data.LineDataSet;
import com.mpchart.charting.interfaces.dataprovider.LineDataProvider;

import java.util.List;

/**
 * Lines through the entries of each data set, straight or as horizontal bezier curves, filled
 * down to the fill formatter's line (the left axis minimum without one), with point circles and
 * value texts where the data set asks for them.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(i);
            List<Entry> entries = set.entries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            float[] prev = null;
            for (Entry e : entries) {
                float[] p = toPixel(e.getX(), e.getY());
                if (prev == null) {
                    line.moveTo(p[0], p[1]);
                } else if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (prev[0] + p[0]) / 2;
                    line.cubicTo(midX, prev[1], midX, p[1], p[0], p[1]);
                } else {
                    line.lineTo(p[0], p[1]);
                }
                prev = p;
            }
            if (set.drawFilled) {
                drawFill(canvas, set, line, entries);
            }
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setStrokeWidth(dp(set.lineWidth));
            dataPaint.setColor(set.color(0));
            canvas.drawPath(line, dataPaint);
            drawPoints(canvas, set, entries);
        }
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line, List<Entry> entries) {
        float fillY = set.fillFormatter != null ? set.fillFormatter.getFillLinePosition(set, this)
                : axisLeft.getAxisMinimum();
        float[] first = toPixel(entries.get(0).getX(), fillY);
        float[] last = toPixel(entries.get(entries.size() - 1).getX(), fillY);
        Path fill = new Path(line);
        fill.lineTo(last[0], last[1]);
        fill.lineTo(first[0], first[1]);
        fill.close();
        if (set.fillDrawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            set.fillDrawable.draw(canvas);
            canvas.restore();
        } else {
            dataPaint.setStyle(Paint.Style.FILL);
            // Without a drawable the fill takes the line colour at a fixed alpha, whereas the
            // library fills with its own default fill colour unless one is set on the data set.
            dataPaint.setColor((set.color(0) & 0x00FFFFFF) | 0x55000000);
            canvas.drawPath(fill, dataPaint);
        }
    }

    private void drawPoints(Canvas canvas, LineDataSet set, List<Entry> entries) {
        dataPaint.setStyle(Paint.Style.FILL);
        for (Entry e : entries) {
            float[] p = toPixel(e.getX(), e.getY());
            if (set.drawCircles) {
                dataPaint.setColor(set.circleColor);
                canvas.drawCircle(p[0], p[1], dp(set.circleRadius), dataPaint);
                if (set.drawCircleHole) {
                    dataPaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], dp(set.circleRadius) / 2, dataPaint);
                }
            }
            if (set.drawsValues()) {
                textPaint.setTextSize(dp(9));
                // Value texts take the line colour at 9dp, whereas the library's default value
                // text is black and larger.
                textPaint.setColor(set.color(0));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(VALUES.getFormattedValue(e.getY()), p[0], p[1] - dp(set.circleRadius) - dp(2), textPaint);
            }
        }
    }
}
