/*
 * Draws a vertical wheel of text rows and turns vertical drags into a change of the chosen middle
 * row. The constructor reads the style attributes and builds the row texts, from a text array or
 * as numbers counting up from the minimum, then hands them to setValues, which sets the range and
 * keeps the chosen index inside it. onMeasure sizes the view to showCount rows, and onDraw paints
 * the rows around the chosen index, shifted by the drag still in progress. onTouchEvent turns each
 * whole row of drag into a moveBy call and keeps the remainder in dragOffset for drawing. indexAt
 * holds the one rule for wrapping round or stopping at the ends, and both drawing and moving use
 * it.
 */
package com.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.control.mndialoglibrary.R;

/**
 * Vertical wheel of texts; the middle row is the chosen one. The value runs from the minimum to
 * the maximum: with displayed values set by {@link #refreshByNewDisplayedValues} it is the index
 * of the chosen text (0 .. length - 1). A drag moves the wheel by whole rows, around the ends
 * when the wheel wraps.
 */
public class NumberPickerView extends View {

    /**
     * Row texts, replaced only through setValues; their count fixes the range, since maxValue is
     * always minValue + length - 1.
     */
    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    /** index of the chosen row in displayedValues */
    private int current;

    /**
     * Rows the view is tall: onDraw and onTouchEvent divide the height by it to get a row's
     * height, and indexAt wraps only when there are more texts than this.
     */
    private final int showCount;
    private final boolean wrapSelectorWheel;
    private final boolean showDivider;
    private final int textColorNormal;
    private final int textColorSelected;
    private final float textSizeNormal;
    private final float textSizeSelected;
    private final int itemPaddingVertical;
    private final String hintText;
    private final int textColorHint;
    private final float textSizeHint;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float dividerHeight;

    /**
     * Touch Y taken as the drag's origin; it is moved by whole rows as they are consumed, so that
     * dragOffset stays the part of a row not yet turned into a move.
     */
    private float downY;
    /** drag distance of the current gesture, px */
    private float dragOffset;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView);
        showCount = a.getInt(R.styleable.NumberPickerView_npv_ShowCount, 3);
        wrapSelectorWheel = a.getBoolean(R.styleable.NumberPickerView_npv_WrapSelectorWheel, true);
        showDivider = a.getBoolean(R.styleable.NumberPickerView_npv_ShowDivider, true);
        textColorNormal = a.getColor(R.styleable.NumberPickerView_npv_TextColorNormal, Color.GRAY);
        textColorSelected = a.getColor(R.styleable.NumberPickerView_npv_TextColorSelected, Color.BLACK);
        textSizeNormal = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeNormal, sp(14));
        textSizeSelected = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeSelected, sp(16));
        itemPaddingVertical = a.getDimensionPixelSize(R.styleable.NumberPickerView_npv_ItemPaddingVertical, (int) sp(8));
        hintText = a.getString(R.styleable.NumberPickerView_npv_HintText);
        // The hint's colour and size fall back to the selected colour and normal size, so those
        // two must be read before these lines.
        textColorHint = a.getColor(R.styleable.NumberPickerView_npv_TextColorHint, textColorSelected);
        textSizeHint = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeHint, textSizeNormal);
        dividerPaint.setColor(a.getColor(R.styleable.NumberPickerView_npv_DividerColor, Color.LTGRAY));
        dividerHeight = a.getDimension(R.styleable.NumberPickerView_npv_DividerHeight, 1);
        CharSequence[] texts = a.getTextArray(R.styleable.NumberPickerView_npv_TextArray);
        int min = a.getInt(R.styleable.NumberPickerView_npv_MinValue, 0);
        // Without a max attribute the range covers the text array: three texts and a min of 0 give
        // a max of 2; with no texts, max equals min and there is one row.
        int max = a.getInt(R.styleable.NumberPickerView_npv_MaxValue, texts != null ? min + texts.length - 1 : min);
        a.recycle();
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            // Rows beyond the text array show their own number: min 5, max 9 and two texts give
            // the two texts, then "7", "8" and "9".
            values[i] = texts != null && i < texts.length ? texts[i].toString() : String.valueOf(min + i);
        }
        // current is still 0 here, so the first row starts as the chosen one.
        setValues(values, min);
        // onDraw draws each row at the view's horizontal centre and relies on this alignment; the
        // hint drawing switches it and puts it back.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(float value) {
        // Converts scaled pixels to pixels with the current display metrics, so text sizes follow
        // the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private void setValues(String[] values, int min) {
        displayedValues = values;
        minValue = min;
        maxValue = min + values.length - 1;
        // Keeps the old index when it is still in range, otherwise takes the last row; for an
        // empty array Math.min gives -1 and Math.max lifts it to 0.
        current = Math.max(0, Math.min(current, values.length - 1));
    }

    /** new texts; the value range becomes 0 .. values.length - 1 and the value stays in it */
    public void refreshByNewDisplayedValues(String[] values) {
        // The minimum becomes 0, so from here on getValue returns the index of the chosen text.
        setValues(values, 0);
        requestLayout();
        invalidate();
    }

    public int getValue() {
        // With min 5 and the third row chosen (index 2), the value is 7.
        return minValue + current;
    }

    /** values outside the range are taken as its nearest end */
    public void setValue(int value) {
        // With min 5 and max 9, setValue(12) is held to 9 and stores index 4, the last row.
        current = Math.max(minValue, Math.min(value, maxValue)) - minValue;
        invalidate();
    }

    private int itemHeight() {
        // Row height runs from ascent to descent of the selected text size, plus padding above and
        // below; the paint's size is changed as a side effect, so drawing code sets its own size
        // afterwards.
        paint.setTextSize(textSizeSelected);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + 2 * itemPaddingVertical;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the widest text at the selected size, with itemPaddingVertical also
        // added on the left and right.
        paint.setTextSize(textSizeSelected);
        float textW = 0;
        for (String s : displayedValues) {
            textW = Math.max(textW, paint.measureText(s));
        }
        int w = (int) textW + getPaddingLeft() + getPaddingRight() + 2 * itemPaddingVertical;
        int h = itemHeight() * showCount + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most size from the parent override the wanted one.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /** row index at a distance of rows from the chosen one, or -1 past a non-wrapping end */
    private int indexAt(int base, int rows) {
        // Wraps only when enabled and there are more texts than visible rows; the double modulo
        // maps negatives into range, e.g. n 5 and i -1 give 4.
        int n = displayedValues.length;
        int i = base + rows;
        if (wrapSelectorWheel && n > showCount) {
            return ((i % n) + n) % n;
        }
        // Without wrapping, any row before the first or after the last is -1, which onDraw skips
        // and moveBy clamps.
        return i < 0 || i >= n ? -1 : i;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (displayedValues.length == 0) {
            return;
        }
        // Row height is taken from the actual height rather than itemHeight, so the rows fill
        // whatever size the parent granted.
        float itemH = getHeight() / (float) showCount;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // One extra row beyond the visible ones on each side, so a row sliding in during a drag is
        // drawn: showCount 3 gives rows -2 through 2.
        int half = showCount / 2 + 1;
        for (int r = -half; r <= half; r++) {
            int index = indexAt(current, r);
            if (index < 0) {
                continue;
            }
            float rowCenter = cy + r * itemH + dragOffset;
            // The row whose centre lies within half a row of the view's centre gets the selected
            // style, so the style moves to the next row halfway through a drag.
            boolean selected = Math.abs(rowCenter - cy) < itemH / 2;
            paint.setTextSize(selected ? textSizeSelected : textSizeNormal);
            paint.setColor(selected ? textColorSelected : textColorNormal);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting by half of ascent plus descent, with ascent negative, puts the glyphs'
            // vertical middle on rowCenter.
            canvas.drawText(displayedValues[index], cx, rowCenter - (fm.ascent + fm.descent) / 2, paint);
        }
        if (hintText != null) {
            paint.setTextSize(textSizeSelected);
            // The hint goes just right of the chosen text, measured at the selected size, with a
            // gap of itemPaddingVertical.
            float textW = paint.measureText(displayedValues[current]);
            paint.setTextSize(textSizeHint);
            paint.setColor(textColorHint);
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(hintText, cx + textW / 2 + itemPaddingVertical, cy - (fm.ascent + fm.descent) / 2, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        if (showDivider) {
            // Two bars of dividerHeight lie inside the middle row, one along its top edge and one
            // along its bottom edge.
            canvas.drawRect(0, cy - itemH / 2, getWidth(), cy - itemH / 2 + dividerHeight, dividerPaint);
            canvas.drawRect(0, cy + itemH / 2 - dividerHeight, getWidth(), cy + itemH / 2, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (displayedValues.length == 0) {
            return false;
        }
        float itemH = getHeight() / (float) showCount;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking over the vertical drag once the gesture has
                // started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                // Returning true for the down event is what makes the view receive the move and up
                // events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                // whole rows passed become the new choice, the rest stays as offset
                int rows = Math.round(-dragOffset / itemH);
                // With itemH 100 and a drag of 160 up, rows is 2; downY moves up by 200, so the
                // new dragOffset is +40 and the wheel keeps following the finger.
                if (rows != 0) {
                    moveBy(rows);
                    downY -= rows * itemH;
                    dragOffset = event.getY() - downY;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The chosen row already changed during the move, so a release only drops the
                // leftover offset and snaps the rows into place.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(int rows) {
        // Past a non-wrapping end the choice stops at the first or last row: from index 1 of 5, a
        // move of -3 gives -1 and lands on 0.
        int index = indexAt(current, rows);
        if (index < 0) {
            index = rows < 0 ? 0 : displayedValues.length - 1;
        }
        current = index;
    }
}
