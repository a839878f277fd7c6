/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.components;

/** row under the chart naming each data set beside a mark of its colour */
public class Legend extends ComponentBase {

    public enum LegendForm { CIRCLE }

    LegendForm form = LegendForm.CIRCLE;

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
