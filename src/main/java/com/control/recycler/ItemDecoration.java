package com.control.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line after each row: under it in a vertical list (indented by the margin at the start),
 * right of it in a horizontal one (indented by the margin at the top).
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    /** RecyclerView.VERTICAL / LinearLayout.VERTICAL, both 1 */
    private static final int VERTICAL = 1;

    protected final int orientation;
    protected final int margin;
    protected final int lineSize;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation list orientation (1 vertical, 0 horizontal)
     * @param margin      indent of the line in px
     * @param color       line colour
     * @param lineSize    line thickness in px
     */
    public ItemDecoration(int orientation, int margin, int color, int lineSize) {
        this.orientation = orientation;
        this.margin = margin;
        this.lineSize = lineSize;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, lineSize);
        } else {
            outRect.set(0, 0, lineSize, 0);
        }
    }

    /** margin kept free at the end of the line (none here) */
    protected int endMargin() {
        return 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - endMargin(), top + lineSize, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + margin,
                        left + lineSize, parent.getHeight() - parent.getPaddingBottom() - endMargin(), paint);
            }
        }
    }
}
