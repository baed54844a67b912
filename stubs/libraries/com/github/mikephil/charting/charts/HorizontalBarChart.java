// Stand-in for MPAndroidChart's HorizontalBarChart (old API): draws one plain bar per entry in rows
// of equal height, as long as its value relative to the largest; a tap on a row selects its entry.
// Axis, legend, description, zoom and animation settings are ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

import java.util.ArrayList;

public class HorizontalBarChart extends ViewGroup {

    private final Paint paint = new Paint();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private BarData data;
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener listener;

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDescription(String description) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public Legend getLegend() {
        return legend;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    private int rowCount() {
        int rows = 0;
        if (data != null) {
            for (BarDataSet set : data.getDataSets()) {
                rows += set.getYVals().size();
            }
        }
        return rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = rowCount();
        if (rows == 0) {
            return;
        }
        float max = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getYVals()) {
                max = Math.max(max, entry.getVal());
            }
        }
        float rowHeight = getHeight() / (float) rows;
        int row = 0;
        for (BarDataSet set : data.getDataSets()) {
            float space = rowHeight * set.getBarSpacePercent() / 200f;
            ArrayList<BarEntry> entries = set.getYVals();
            for (int i = 0; i < entries.size(); i++, row++) {
                float length = max > 0f ? getWidth() * entries.get(i).getVal() / max : 0f;
                paint.setColor(set.getColor(i));
                canvas.drawRect(0f, row * rowHeight + space, length, (row + 1) * rowHeight - space, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // Here a lone ACTION_UP counts as a tap, without the library's gesture detection. With no
        // data set, a tap still reaches onNothingSelected here, whereas the library ignores
        // touches until data is set.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            int rows = rowCount();
            int row = (int) Math.floor(event.getY() * rows / getHeight());
            for (int s = 0; rows > 0 && row >= 0 && s < data.getDataSets().size(); s++) {
                ArrayList<BarEntry> entries = data.getDataSets().get(s).getYVals();
                if (row < entries.size()) {
                    BarEntry entry = entries.get(row);
                    listener.onValueSelected(entry, s, new Highlight(entry.getXIndex(), s));
                    return true;
                }
                row -= entries.size();
            }
            listener.onNothingSelected();
        }
        return true;
    }
}
