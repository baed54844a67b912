// Stand-in for MPAndroidChart's axis settings: no axis is drawn, so the settings are ignored.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class AxisBase {

    public void setTypeface(Typeface typeface) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGridLineWidth(float width) {
    }

    public void setGridColor(int color) {
    }

    public void setTextColor(int color) {
    }
}
