/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.interfaces.datasets;

/** a line data set (LineDataSet) */
public interface ILineDataSet {
}
