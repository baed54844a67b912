// Stand-in for MPAndroidChart's XAxis: no axis is drawn, so the position is ignored.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
