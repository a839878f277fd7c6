package com.control.circleprogress;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link CircleProgress} over the upper half circle: by default from 180 degrees, sweeping 180.
 */
public class SemiCircleProgress extends CircleProgress {

    public SemiCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 180, 180);
    }
}
