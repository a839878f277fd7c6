/*
 * The constructor hands CircleProgress its fixed values and reads the tick step, colour and width
 * from XML. onDraw lets the parent draw the arc first, then lays the ticks over it, using the
 * parent's arcRect, arcWidth, startAngle and sweepAngle.
 */
package com.ixrinex.running.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.control.circleprogress.CircleProgress;
import com.ixrinex.running.R;

/**
 * The home step dial: a {@link CircleProgress} with tick marks across the arc every
 * dialIntervalDegree degrees.
 */
public class DialProgress extends CircleProgress {

    private final int dialIntervalDegree;
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DialProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 135, 270);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DialProgress);
        // The 10-degree default applies when the attribute is absent; Math.max keeps the step at
        // least 1, since 0 or less would keep the drawing loop from ever ending.
        dialIntervalDegree = Math.max(1, a.getInt(R.styleable.DialProgress_dialIntervalDegree, 10));
        dialPaint.setColor(a.getColor(R.styleable.DialProgress_dialColor, Color.WHITE));
        // The default width is 2 dp, converted to pixels by the parent's dp helper.
        dialPaint.setStrokeWidth(a.getDimension(R.styleable.DialProgress_dialWidth, dp(2)));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = arcRect.centerX();
        float cy = arcRect.centerY();
        // outer is the arc stroke's outer edge (half the rect's width plus half the stroke) and
        // inner its inner edge, so each tick spans the stroke. E.g. rect width 200 and arcWidth 20
        // give outer 110 and inner 90.
        float outer = arcRect.width() / 2 + arcWidth / 2;
        float inner = outer - arcWidth;
        // Both ends get a tick: a 270-degree sweep at step 10 gives 28 ticks. A step that doesn't
        // divide the sweep leaves the last tick short of the arc's end.
        for (float angle = startAngle; angle <= startAngle + sweepAngle; angle += dialIntervalDegree) {
            double rad = Math.toRadians(angle);
            float cos = (float) Math.cos(rad);
            // Canvas y grows downward, so angle 0 points right of centre and 90 straight down.
            float sin = (float) Math.sin(rad);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, dialPaint);
        }
    }
}
