/*
 * onSizeChanged rebuilds a rounded-rectangle path whenever the view's size changes, and onDraw
 * clips the image's normal drawing to that path.
 */
package com.ixrinex.running.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app logo of the About page, drawn with rounded corners (a fifth of its shorter side).
 */
public class AboutLogoImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public AboutLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // e.g. a 100x80 view gets a corner radius of 80 / 5 = 16 px.
        float r = Math.min(w, h) / 5f;
        // Reset so the rectangle of an earlier size isn't kept next to the new one.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore limit the clip to this view's drawing, so nothing drawn later on the
        // canvas is cut.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
