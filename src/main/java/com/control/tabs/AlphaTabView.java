/*
 * Draws one tab as an icon stacked over one line of text, both centred, with icons, text, text
 * size (12sp by default), colours and icon-text gap read from XML attributes. setIconAlpha stores
 * a selection level from 0 to 1 and asks for a redraw. onDraw cross-fades the normal and selected
 * icons by that level. onMeasure and onDraw use the same content height formula, so the drawn
 * block matches the measured size.
 */
package com.control.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.control.mndialoglibrary.R;

/**
 * One tab of an {@link AlphaTabsIndicator}: an icon above a text. The selected icon and text colour
 * fade in over the normal ones with the tab's selection.
 */
public class AlphaTabView extends View {

    private final Drawable iconNormal;
    private final Drawable iconSelected;
    private final String text;
    private final int textColorNormal;
    private final int textColorSelected;
    private final int padding;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0 = normal, 1 = selected */
    private float iconAlpha;

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled after the last read below, so every attribute has to be read
        // before that call.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlphaTabView);
        iconNormal = a.getDrawable(R.styleable.AlphaTabView_tabIconNormal);
        iconSelected = a.getDrawable(R.styleable.AlphaTabView_tabIconSelected);
        text = a.getString(R.styleable.AlphaTabView_tabText);
        // A size given in XML is already in px; the fallback turns 12sp into px with the screen's
        // scaled density, e.g. 24px at a scaled density of 2.
        textPaint.setTextSize(a.getDimension(R.styleable.AlphaTabView_tabTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        textColorNormal = a.getColor(R.styleable.AlphaTabView_textColorNormal, Color.GRAY);
        textColorSelected = a.getColor(R.styleable.AlphaTabView_textColorSelected, Color.BLACK);
        padding = a.getDimensionPixelSize(R.styleable.AlphaTabView_paddingTexwithIcon, 0);
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    /** 0 shows the tab unselected, 1 selected */
    void setIconAlpha(float alpha) {
        iconAlpha = alpha;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int iconH = iconNormal != null ? iconNormal.getIntrinsicHeight() : 0;
        int iconW = iconNormal != null ? iconNormal.getIntrinsicWidth() : 0;
        // Line height from the font metrics: ascent is negative, so descent minus ascent is the
        // full line height, rounded up to whole pixels.
        int textH = TextUtils.isEmpty(text) ? 0 : (int) Math.ceil(textPaint.descent() - textPaint.ascent());
        int textW = TextUtils.isEmpty(text) ? 0 : (int) Math.ceil(textPaint.measureText(text));
        int w = Math.max(iconW, textW) + getPaddingLeft() + getPaddingRight();
        // The gap counts only when both icon and text exist; e.g. a 48px icon, an 8px gap and 30px
        // text want 86px plus the vertical padding.
        int h = iconH + (iconH > 0 && textH > 0 ? padding : 0) + textH + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int textH = TextUtils.isEmpty(text) ? 0 : (int) Math.ceil(textPaint.descent() - textPaint.ascent());
        int iconH = iconNormal != null ? iconNormal.getIntrinsicHeight() : 0;
        int contentH = iconH + (iconH > 0 && textH > 0 ? padding : 0) + textH;
        // Centres the content block vertically: a height of 100 and content of 86 give a top of 7.
        int top = (getHeight() - contentH) / 2;
        int cx = getWidth() / 2;
        if (iconNormal != null) {
            int left = cx - iconNormal.getIntrinsicWidth() / 2;
            // At level 0.3 the normal icon is drawn at 0.7 and the selected one at 0.3, both at
            // the same spot.
            drawIcon(canvas, iconNormal, left, top, 1 - iconAlpha);
            drawIcon(canvas, iconSelected != null ? iconSelected : iconNormal, left, top, iconAlpha);
            top += iconH + (textH > 0 ? padding : 0);
        }
        if (textH > 0) {
            // The text colour does not blend; it flips from normal to selected once the level
            // reaches 0.5.
            textPaint.setColor(iconAlpha >= 0.5f ? textColorSelected : textColorNormal);
            // drawText takes the baseline, so subtracting the negative ascent puts the top of the
            // text line at top.
            canvas.drawText(text, cx, top - textPaint.ascent(), textPaint);
        }
    }

    private static void drawIcon(Canvas canvas, Drawable icon, int left, int top, float alpha) {
        // Bounds and alpha are set on every call because, with no selected icon, one drawable is
        // drawn twice per frame at different alphas.
        icon.setBounds(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
        // The level is scaled to 0-255 and truncated, so 0.5 gives 127.
        icon.setAlpha((int) (alpha * 255));
        icon.draw(canvas);
    }
}
