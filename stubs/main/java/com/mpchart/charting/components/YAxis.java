/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.components;

/** a value axis, left or right of the chart */
public class YAxis extends AxisBase {
}
