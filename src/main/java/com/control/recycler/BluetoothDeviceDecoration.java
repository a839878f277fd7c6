package com.control.recycler;

/**
 * The divider of the device-style lists: an {@link ItemDecoration} whose line is indented at the
 * start (mode 1, the default) or at both ends (mode 2).
 */
public class BluetoothDeviceDecoration extends ItemDecoration {

    private final int marginMode;

    public BluetoothDeviceDecoration(int orientation, int margin, int color, int lineSize) {
        this(orientation, margin, color, lineSize, 1);
    }

    public BluetoothDeviceDecoration(int orientation, int margin, int color, int lineSize, int marginMode) {
        super(orientation, margin, color, lineSize);
        this.marginMode = marginMode;
    }

    @Override
    protected int endMargin() {
        return marginMode == 2 ? margin : 0;
    }
}
