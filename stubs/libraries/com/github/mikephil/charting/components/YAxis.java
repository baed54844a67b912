// Stand-in for MPAndroidChart's YAxis: it only keeps the values this app sets.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
