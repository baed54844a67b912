// Stand-in for MPAndroidChart's BarData (old API): the bar sets a chart shows; no value texts are
// drawn, so their settings are ignored.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.ArrayList;

public class BarData {

    private final ArrayList<BarDataSet> dataSets;

    public BarData(ArrayList<String> xVals, ArrayList<BarDataSet> dataSets) {
        // xVals dropped, unlike the library.
        this.dataSets = dataSets;
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTypeface(Typeface typeface) {
    }

    public ArrayList<BarDataSet> getDataSets() {
        return dataSets;
    }
}
