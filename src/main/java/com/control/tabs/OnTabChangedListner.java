/*
 * Callback for a tapped tab, given its number among the indicator's tabs.
 */
package com.control.tabs;

public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
