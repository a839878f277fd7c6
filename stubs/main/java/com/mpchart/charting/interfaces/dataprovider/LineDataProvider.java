/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.interfaces.dataprovider;

/** a chart drawing line data (LineChart), handed to fill formatters */
public interface LineDataProvider {
}
