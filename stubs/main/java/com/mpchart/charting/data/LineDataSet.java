/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.data;

import android.graphics.drawable.Drawable;

import com.mpchart.charting.formatter.IFillFormatter;
import com.mpchart.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** a line through its entries, with optional point circles and a fill down to a fill line */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * Only two line modes exist in this stub, while the library also offers stepped and cubic
     * modes.
     */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    public Mode mode = Mode.LINEAR;
    public float lineWidth = 1f;
    public int circleColor = 0xFF8CEAFF;
    public float circleRadius = 4f;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;
    public boolean drawFilled;
    public Drawable fillDrawable;
    public IFillFormatter fillFormatter;
    // highlight settings, kept for the selection the chart reports
    public int highLightColor = 0xFFFFBB73;
    public float highlightLineWidth = 0.5f;
    public float[] highlightDash;
    public boolean drawVerticalHighlightIndicator = true;
    public boolean drawHorizontalHighlightIndicator = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * The width is stored as given here, whereas the library clamps it to between 0.2 and 10 dp
     * and converts it to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawVerticalHighlightIndicator = enabled;
        drawHorizontalHighlightIndicator = enabled;
    }
}
