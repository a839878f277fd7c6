/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.components;

/** the chart's description; the app only switches it off */
public class Description extends ComponentBase {
}
