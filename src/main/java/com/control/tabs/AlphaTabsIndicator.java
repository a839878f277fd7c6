/*
 * After inflation, collects the AlphaTabView children in order, gives each a click handler that
 * selects it and then tells the listener, and selects tab 0 without telling the listener.
 * Selecting shows one tab fully selected and every other tab unselected.
 */
package com.control.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of {@link AlphaTabView} children. A tap selects that tab (its number counts the AlphaTabView
 * children in order, from 0) and tells the listener; the first tab starts selected.
 */
public class AlphaTabsIndicator extends LinearLayout {

    private final List<AlphaTabView> tabs = new ArrayList<>();
    private OnTabChangedListner listener;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AlphaTabView) {
                // Only tab children are counted: with children [TextView, tab, tab] the two tabs
                // get numbers 0 and 1.
                final int tabNum = tabs.size();
                tabs.add((AlphaTabView) child);
                child.setOnClickListener(v -> {
                    select(tabNum);
                    // The listener is read at click time, so it can be set before or after
                    // inflation, and null means no callback.
                    if (listener != null) {
                        listener.onTabSelected(tabNum);
                    }
                });
            }
        }
        if (!tabs.isEmpty()) {
            select(0);
        }
    }

    private void select(int tabNum) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setIconAlpha(i == tabNum ? 1f : 0f);
        }
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.listener = listener;
    }
}
