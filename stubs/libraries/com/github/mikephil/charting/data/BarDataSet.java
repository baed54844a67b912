// Stand-in for MPAndroidChart's BarDataSet (old API): the bars of one set with their colours and
// the space left around each bar; no labels are drawn, so they are ignored.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;

public class BarDataSet {

    private final ArrayList<BarEntry> yVals;
    private float barSpacePercent;
    private int[] colors = {Color.GRAY};

    public BarDataSet(ArrayList<BarEntry> yVals, String label) {
        this.yVals = yVals;
    }

    public void setBarSpacePercent(float percent) {
        barSpacePercent = percent;
    }

    public float getBarSpacePercent() {
        return barSpacePercent;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setStackLabels(String[] stackLabels) {
    }

    public void setLabel(String label) {
    }

    public ArrayList<BarEntry> getYVals() {
        return yVals;
    }
}
