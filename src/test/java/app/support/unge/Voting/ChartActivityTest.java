/*
 * Drives the voting chart from start to finish. ChartActivity is started for the "umfrage" chart
 * and a bar row is tapped. The confirmation dialog is accepted, and the test then checks the info
 * text and the new percentage. A second start must still show the vote and must open no new dialog
 * on a tap. Each start waits until the chart has data, and rows are tapped with synthetic touch
 * events.
 */
package app.support.unge.Voting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.support.unge.AppTestBase;
import app.tutorial.center.R;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ChartActivityTest extends AppTestBase {

    @Test
    public void votingIsConfirmedShownAndKeptForTheNextStart() throws Exception {
        ChartActivity chart = startChart();
        tapRow(chart, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Möchten sie wirklich für 'UNGEHEUER SCHLECHT' abstimmen ? ",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertInfo(chart, "Du hast bereits für 'UNGEHEUER SCHLECHT' abgestimmt");
        // 13, 2 and 4 votes, and this one: 3 of 20
        assertEquals(15f, chart(chart).getData().getDataSets().get(0).getYVals().get(1).getVal(), 0.01f);

        ChartActivity next = startChart();
        assertInfo(next, "Du hast bereits für 'UNGEHEUER SCHLECHT' abgestimmt");
        tapRow(next, 2);
        // Tapping another row after voting must not open a dialog, so the latest dialog is still
        // the one accepted above.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    private ChartActivity startChart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChartActivity.class).putExtra("chartName", "umfrage");
        final ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        // The chart's data is not there right after setup, so the looper is run until setData has
        // happened. Without this wait, a tap would land on an empty chart and select nothing.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return chart(chart).getData() != null;
            }
        });
        return chart;
    }

    private static HorizontalBarChart chart(ChartActivity activity) {
        return (HorizontalBarChart) activity.findViewById(R.id.chart1);
    }

    private static void tapRow(ChartActivity activity, int row) {
        HorizontalBarChart chart = chart(activity);
        long now = SystemClock.uptimeMillis();
        // Aims at the vertical middle of a row and assumes three rows of equal height. For
        // example, with a height of 300, row 1 gives y = 300 * 1.5 / 3 = 150.
        float y = chart.getHeight() * (row + 0.5f) / 3;
        // Sends only an ACTION_UP event, which is what the chart used here treats as a tap.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, y, 0));
        idle();
    }

    private static void assertInfo(ChartActivity activity, String text) {
        TextView info = (TextView) activity.findViewById(R.id.infoTextViewChart);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(text, info.getText().toString());
    }
}
