/*
 * Draws a progress arc inside the largest square that fits the view's content area, with text at
 * its centre. The constructor reads the attributes and sets up one stroke paint per arc and one
 * text paint per text, and the start and sweep angle defaults come from the caller. onSizeChanged
 * works out the square and, when several arc colours are given, the gradient, since both depend on
 * the view's size. onDraw paints the background arc over the full sweep and then the filled part
 * scaled by fraction(). Each setter stores its value and requests a redraw, so changes show on the
 * next frame.
 */
package com.control.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.control.mndialoglibrary.R;

import java.util.Locale;

/**
 * Arc progress: a background arc, the part of it that value / maxValue fills, and in the middle the
 * value with a hint above and the unit below it (attributes of CircleProgressBar; by default the
 * arc starts at 135 degrees and sweeps 270).
 */
public class CircleProgress extends View {

    /**
     * A max of zero or below leaves the arc empty rather than dividing by it.
     */
    protected float maxValue;
    protected float value;
    protected CharSequence hint;
    protected CharSequence unit;
    /**
     * Degrees in Canvas terms: 0 is at three o'clock and angles grow clockwise, so 135 is at the
     * lower left.
     */
    protected final float startAngle;
    protected final float sweepAngle;
    protected final float arcWidth;
    protected final float bgArcWidth;
    private final int precision;
    /**
     * Share of the arc's radius by which the hint sits above the centre and the unit below it.
     */
    private final float textOffsetPercentInRadius;
    private final boolean visibilityValue;
    private final int[] arcColors;
    protected final Paint arcPaint = new Paint();
    private final Paint bgArcPaint = new Paint();
    private final Paint valuePaint = new Paint();
    private final Paint hintPaint = new Paint();
    private final Paint unitPaint = new Paint();
    protected final RectF arcRect = new RectF();

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 135, 270);
    }

    /**
     * Subclasses pass their own default angles here; startAngle and sweepAngle attributes still
     * override them.
     */
    protected CircleProgress(Context context, AttributeSet attrs, float defStartAngle, float defSweepAngle) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        boolean antiAlias = a.getBoolean(R.styleable.CircleProgressBar_antiAlias, true);
        maxValue = a.getFloat(R.styleable.CircleProgressBar_maxValue, 100);
        value = a.getFloat(R.styleable.CircleProgressBar_value, 0);
        hint = a.getString(R.styleable.CircleProgressBar_hint);
        unit = a.getString(R.styleable.CircleProgressBar_unit);
        precision = a.getInt(R.styleable.CircleProgressBar_precision, 0);
        startAngle = a.getFloat(R.styleable.CircleProgressBar_startAngle, defStartAngle);
        sweepAngle = a.getFloat(R.styleable.CircleProgressBar_sweepAngle, defSweepAngle);
        textOffsetPercentInRadius = a.getFloat(R.styleable.CircleProgressBar_textOffsetPercentInRadius, 0.33f);
        visibilityValue = a.getBoolean(R.styleable.CircleProgressBar_visibilityValue, true);
        arcWidth = a.getDimension(R.styleable.CircleProgressBar_arcWidth, dp(10));
        // The background arc defaults to the arc's width, so arcWidth is read first.
        bgArcWidth = a.getDimension(R.styleable.CircleProgressBar_bgArcWidth, arcWidth);
        int arcColorsId = a.getResourceId(R.styleable.CircleProgressBar_arcColors, 0);
        // arcColors may name an array resource, used for a gradient, or a single colour, which
        // becomes a one-element array; the first entry is the arc paint's plain colour either way.
        arcColors = arcColorsId != 0 && "array".equals(getResources().getResourceTypeName(arcColorsId))
                ? getResources().getIntArray(arcColorsId)
                : new int[]{a.getColor(R.styleable.CircleProgressBar_arcColors, Color.GREEN)};
        // Round caps apply to both arcs, so their ends stick out by half the stroke width past the
        // sweep.
        boolean roundCap = a.getBoolean(R.styleable.CircleProgressBar_drawRoundAngle, true);
        setupPaint(arcPaint, antiAlias, roundCap, arcWidth, arcColors[0]);
        setupPaint(bgArcPaint, antiAlias, roundCap, bgArcWidth,
                a.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.LTGRAY));
        setupText(valuePaint, antiAlias, a.getColor(R.styleable.CircleProgressBar_valueColor, Color.BLACK),
                a.getDimension(R.styleable.CircleProgressBar_valueSize, dp(24)));
        setupText(hintPaint, antiAlias, a.getColor(R.styleable.CircleProgressBar_hintColor, Color.GRAY),
                a.getDimension(R.styleable.CircleProgressBar_hintSize, dp(14)));
        setupText(unitPaint, antiAlias, a.getColor(R.styleable.CircleProgressBar_unitColor, Color.GRAY),
                a.getDimension(R.styleable.CircleProgressBar_unitSize, dp(14)));
        a.recycle();
    }

    protected float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Stroke style makes drawArc draw a line along the curve instead of a filled shape.
     */
    private static void setupPaint(Paint p, boolean antiAlias, boolean roundCap, float width, int color) {
        p.setAntiAlias(antiAlias);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(width);
        p.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        p.setColor(color);
    }

    private static void setupText(Paint p, boolean antiAlias, int color, float size) {
        p.setAntiAlias(antiAlias);
        p.setColor(color);
        p.setTextSize(size);
        // Centred alignment lets onDraw pass the arc's centre as the x of every text.
        p.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        invalidate();
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
        invalidate();
    }

    /** share of the arc filled: value / maxValue within 0..1 */
    protected float fraction() {
        // Value 30 of max 120 gives 0.25, so a 270-degree sweep fills 67.5 degrees; 150 of 100
        // gives 1 and a negative value gives 0.
        return maxValue <= 0 ? 0 : Math.max(0, Math.min(value / maxValue, 1));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A stroke is centred on its path, so the rectangle is pulled in by half of the wider
        // stroke to keep both arcs inside the view.
        float inset = Math.max(arcWidth, bgArcWidth) / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        // The square is centred in the content area: width 300, height 200 and no padding give
        // size 200, left 50 and top 0.
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        if (arcColors.length > 1) {
            // The gradient needs the arc's centre, which is only known once the size is; with null
            // positions the colours are spread evenly round the full circle.
            arcPaint.setShader(new SweepGradient(arcRect.centerX(), arcRect.centerY(), arcColors, null));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background arc is drawn first and over the full sweep, so the filled arc paints over
        // it.
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint);
        canvas.drawArc(arcRect, startAngle, sweepAngle * fraction(), false, arcPaint);
        float cx = arcRect.centerX();
        float cy = arcRect.centerY();
        // Arc width 200 gives a radius of 100, and with 0.33 the hint and unit sit 33 px from the
        // centre.
        float offset = arcRect.width() / 2 * textOffsetPercentInRadius;
        if (visibilityValue) {
            // Locale.US keeps the decimal point a dot on any device; a precision of 1 formats
            // 42.37 as "42.4".
            String text = String.format(Locale.US, "%." + precision + "f", value);
            // Shifting by half of ascent plus descent centres the digits vertically on the arc's
            // centre.
            canvas.drawText(text, cx, cy - (valuePaint.ascent() + valuePaint.descent()) / 2, valuePaint);
        }
        if (hint != null) {
            canvas.drawText(hint.toString(), cx, cy - offset, hintPaint);
        }
        if (unit != null) {
            // Subtracting the negative ascent moves the baseline down, so the top of the unit text
            // sits at the offset below the centre.
            canvas.drawText(unit.toString(), cx, cy + offset - unitPaint.ascent(), unitPaint);
        }
    }
}
