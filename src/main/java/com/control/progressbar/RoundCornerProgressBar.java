/*
 * Draws a horizontal bar as rounded rectangles: the whole view as the background, then the
 * secondary progress and the progress over it. All settings come from the style attributes once,
 * and only max and progress can change afterwards through setters that request a redraw. drawPart
 * gives each progress its share of the width inside the padding, anchored at the left end or, when
 * reversed, at the right. One RectF is reused by every drawing step, so each step sets it in full
 * before drawing.
 */
package com.control.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.control.mndialoglibrary.R;

/**
 * Horizontal bar with round corners: the background, the secondary progress and the progress on
 * top of it, each progress as its share of max (from the right end when reversed).
 */
public class RoundCornerProgressBar extends View {

    private float max;
    private float progress;
    /**
     * Read only from the attributes; no setter changes it.
     */
    private final float secondaryProgress;
    private final float radius;
    private final float padding;
    private final boolean reverse;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgress);
        max = a.getFloat(R.styleable.RoundCornerProgress_rcMax, 100);
        progress = a.getFloat(R.styleable.RoundCornerProgress_rcProgress, 0);
        secondaryProgress = a.getFloat(R.styleable.RoundCornerProgress_rcSecondaryProgress, 0);
        // The corner radius defaults to 30 dp.
        radius = a.getDimension(R.styleable.RoundCornerProgress_rcRadius,
                30 * getResources().getDisplayMetrics().density);
        // Inset of the progress fills from every edge of the background.
        padding = a.getDimension(R.styleable.RoundCornerProgress_rcBackgroundPadding, 0);
        reverse = a.getBoolean(R.styleable.RoundCornerProgress_rcReverse, false);
        backgroundPaint.setColor(a.getColor(R.styleable.RoundCornerProgress_rcBackgroundColor,
                ContextCompat.getColor(context, R.color.round_corner_progress_bar_background_default)));
        progressPaint.setColor(a.getColor(R.styleable.RoundCornerProgress_rcProgressColor,
                ContextCompat.getColor(context, R.color.round_corner_progress_bar_progress_default)));
        secondaryPaint.setColor(a.getColor(R.styleable.RoundCornerProgress_rcSecondaryProgressColor,
                ContextCompat.getColor(context, R.color.round_corner_progress_bar_secondary_progress_default)));
        a.recycle();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // The secondary progress is drawn first, so the main progress covers it wherever they
        // overlap.
        drawPart(canvas, secondaryProgress, secondaryPaint);
        drawPart(canvas, progress, progressPaint);
    }

    private void drawPart(Canvas canvas, float part, Paint paint) {
        // Nothing is drawn for an empty part or a max of zero or below, which also avoids dividing
        // by zero.
        if (max <= 0 || part <= 0) {
            return;
        }
        float inner = getWidth() - 2 * padding;
        // Width 200 and padding 10 give an inner width of 180; progress 25 of 100 gives 45 px, and
        // parts above max are held to the full width.
        float length = inner * Math.min(part / max, 1);
        // With the numbers above the fill spans 10 to 55, or 145 to 190 when reversed.
        float left = reverse ? getWidth() - padding - length : padding;
        rect.set(left, padding, left + length, getHeight() - padding);
        // The fill's corners shrink by the padding so they follow the background's curve, but
        // never go below zero.
        float r = Math.max(0, radius - padding);
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
