/*
 * Draws a floating section header over the top of a contacts RecyclerView. setList must hand over
 * the same bean list the adapter shows, because onDrawOver indexes it by the first visible adapter
 * position to read the name initial. It then inflates the title layout, measures it, lays it out
 * at the parent's top padding and draws it. Where the next row starts a different initial and the
 * first visible row has nearly scrolled away, the canvas is shifted up so the following group's
 * header appears to push the current one off. The static currentTag keeps the last drawn initial
 * and can also be set from outside.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.R;
import com.ixrinex.running.bean.ContactsBean;

import java.util.List;

/**
 * 联系人列表标题
 *
 */
public class ContactsHeaderDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    private List<ContactsBean> mList;

    private LayoutInflater mLayoutInflater;
    /**
     * Starts as 35 dp and is turned into pixels in the constructor; all comparisons in onDrawOver
     * use the pixel value.
     */
    private int mTitleHight = 35; // title 高度 (首字母)
    private int mTitleTextSize = 20;
    //用来标记当前显示是那个字母
    private static String currentTag = "0";

    public ContactsHeaderDecoration(Context mContext)
    {
        super();
        this.mContext = mContext;
        // Converts dp to px using the screen density, e.g. 35 dp at density 3.0 becomes 105 px.
        mTitleHight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTitleHight, mContext.getResources().getDisplayMetrics());
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 存放用IndexBar 拼音
     *
     * @param datas
     */
    public void setList(List<ContactsBean> datas)
    {
        // Kept by reference, so later changes to that list are seen on the next draw.
        this.mList = datas;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No extra space is reserved per row, so the header is painted over the first visible row
        // rather than above it.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The layout manager is cast to LinearLayoutManager below, so this decoration works only
        // with a linear layout.
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        // 因为RecyclerView.getChildCount（）是会变的，所以不要那里面拿，不然后边界的悬浮框，会出错
        int firstVisibleItemPostion = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();

        // The holder can be null when the first visible position has no laid-out view yet; nothing
        // is drawn for that frame.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstVisibleItemPostion);
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        // setList has to be called before the first draw; an empty list draws no header.
        if (this.mList.isEmpty()) {
            return;
        }

        String tag = mList.get(firstVisibleItemPostion).getNameInitial();
        //判断是否是同一组
        boolean isTransLate  = false;
        // The last row has no successor to compare with, so it never pushes the header.
        if (firstVisibleItemPostion + 1 < this.mList.size()) {
            String nextTag = mList.get(firstVisibleItemPostion+1).getNameInitial();

            // Differing initials mean the first visible row is the last one in its group.
            if (tag != null && !tag.equals(nextTag))
            {
                Log.d("ZHG-TEST", "!!!!!!!!!!!!!" + "child.Height() = " + child.getHeight() + " , child.top = " + child.getTop() + " , mTitleHight = " + mTitleHight);
                // Worked case with mTitleHight 105 px: a row of height 150 at top -80 has its
                // bottom at 70, below 105, so the canvas moves by 70 - 105 = -35 and the header's
                // bottom lines up with that row's bottom.
                if (child.getHeight() + child.getTop() < mTitleHight)
                {
                    //最终的效果就是通过以下方式动态的给条目的Decoration设置委屈的偏移量，从而实现压顶的效果
                    c.save();//保存画布当前的状态
                    // Marks that save was called so restore can be paired with it after drawing.
                    isTransLate = true;
                    c.translate(0, child.getHeight() + child.getTop() - mTitleHight);

                }
            }
            else
            {
                // Same initial as the next row, so the header stays pinned at the top.
                isTransLate = false;
            }
        }
        else
        {
            // Reached for the last item of the list, where no shift is applied.
            isTransLate = false;
        }

        //生成一个和RecyclerView 一样 头部的Title View，让后设置绘制，对其进行测量，定位等
        View decoratorView = mLayoutInflater.inflate(R.layout.item_contacts_title, parent, false);
        ((TextView)decoratorView.findViewById(R.id.tv_contacts_title)).setText(tag);

        // Inflating with the RecyclerView as parent but not attaching it usually gives
        // RecyclerView layout params; the null branch supplies full width and wrapped height
        // otherwise.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) decoratorView.getLayoutParams();//拿到顶部View的布局参数
        if (params == null)
        {
            //设置用于为RecyclerView中的一个子View提供参数
            params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            decoratorView.setLayoutParams(params);
        }

        decoratorView.setLayoutParams(params);
        int widthSpec = 0;
        int heightSpec = 0;
        // Width spec follows the layout width: match parent is exactly the parent's inner width,
        // wrap content is at most that width, and a fixed size is used exactly.
        if (params.width == RecyclerView.LayoutParams.MATCH_PARENT)
        {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            //  View.MeasureSpec.EXACTLY： 精确值模式，当我们将控件的layout_width或layout_height指定为具体数值时如android:layout_width="50dp"，或者为FILL_PARENT是，都是控件大小已经确定的情况，都是精确尺寸
        }
        else if (params.width == RecyclerView.LayoutParams.WRAP_CONTENT)
        {
            // The view may choose any width up to the parent's width minus its left and right
            // padding.
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST);
            //View.MeasureSpec.AT_MOST，最大值模式，当控件的layout_width或layout_height指定为WRAP_CONTENT时，控件大小一般随着控件的子空间或内容进行变化，此时控件尺寸只要不超过父控件允许的最大尺寸即可
        }
        else
        {
            widthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
        }

        // Height spec uses the same three cases against the parent's inner height.
        if (params.height == RecyclerView.LayoutParams.MATCH_PARENT)
        {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
        }
        else if (params.height == RecyclerView.LayoutParams.WRAP_CONTENT)
        {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST);
        }
        else
        {
            // For a fixed height the spec uses mTitleHight, not params.height.
            heightSpec = View.MeasureSpec.makeMeasureSpec(mTitleHight, View.MeasureSpec.EXACTLY);
        }

        // Measuring must come before layout so that the measured width and height used below are
        // valid.
        decoratorView.measure(widthSpec, heightSpec);

        // 将标题View放置在RecyclerView顶部并绘制
        decoratorView.layout(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + decoratorView.getMeasuredWidth(), parent.getPaddingTop() + decoratorView.getMeasuredHeight());
        // Draws straight onto the decoration canvas, which may still be shifted by the translate
        // above.
        decoratorView.draw(c);
        if (isTransLate)
        {
            // Restores only when save was called, keeping save and restore calls balanced.
            c.restore();// 恢复画布到之前保存的状态
        }

        // Remembers the initial just drawn in the field shared by every instance.
        if (!TextUtils.equals(tag, currentTag))
        {
            currentTag = tag;
        }
    }

    /**
     * Overwrites the shared initial for every instance of this decoration.
     */
    public static void setCurrentTag(String currentTagStr)
    {
        currentTag = currentTagStr;
    }
}
