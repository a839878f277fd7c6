/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.interfaces.datasets;

/** a bar data set (BarDataSet) */
public interface IBarDataSet {
}
