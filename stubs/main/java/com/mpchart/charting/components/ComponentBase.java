/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.components;

import android.graphics.Color;

/** a part of a chart that can be switched off, with the colour and size (dp) of its text */
public abstract class ComponentBase {
    boolean enabled = true;
    int textColor = Color.DKGRAY;
    float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float sizeDp) {
        textSize = sizeDp;
    }

    public float getTextSize() {
        return textSize;
    }
}
