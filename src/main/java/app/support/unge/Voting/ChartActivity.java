/*
 * Shows a fixed survey as a horizontal bar chart and lets the user cast one vote per chart name by
 * tapping a bar and confirming in a dialog. onCreate starts a background thread that builds the
 * answer-to-count map, then posts back to the UI thread to fill the index-to-answer map and draw
 * the bars through setData. The chosen answer is stored in shared preferences under "voted__" plus
 * the chart name, so on a later launch a stored answer blocks voting and recolors the bars.
 * answersToVoteMap keeps raw counts, while every setData call draws a percentage view of them.
 */
package app.support.unge.Voting;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.tutorial.center.R;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;

import helper.FloatHelper;
import helper.MapHelper;
import helper.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChartActivity extends Activity {

    /**
     * Assigned only after the loader thread has started; the posted UI runnable can still use it
     * because it runs after onCreate returns.
     */
    protected HorizontalBarChart mChart;

    /**
     * Answer label to its count as a decimal string; the insertion order becomes the top-to-bottom
     * bar order.
     */
    protected LinkedHashMap<String, String> answersToVoteMap = new LinkedHashMap<String, String>();
    /**
     * Bar index as a string ("0", "1", ...) to answer label, filled once on the UI thread; the tap
     * handler looks answers up with the bar's x index converted the same way.
     */
    protected LinkedHashMap<String, String> numberOfAnswerToAnswerMap = new LinkedHashMap<String, String>();
    private Typeface tf;
    public static TextView surveyQuestionTextView;
    public static TextView infoTextView;
    private TextView tvX, tvY;
    /**
     * Set together with votedAnswer, either from preferences at start or after a confirmed vote;
     * voting stays open while either one is unset.
     */
    boolean voted = false;
    String votedAnswer = null;
    /**
     * A missing intent extra yields null here, and the preference key becomes "voted__null".
     */
    String chartName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_chart);


        surveyQuestionTextView = (TextView) findViewById(R.id.surveyQuestion);
        infoTextView = (TextView) findViewById(R.id.infoTextViewChart);


        chartName = getIntent().getStringExtra("chartName");
        // A non-null stored answer means this chart was already voted on, so the tap handler will
        // ignore selections.
        votedAnswer = SharedPreferencesHelper.getString("voted__" + chartName, null, this);
        if (votedAnswer != null) {
            voted = true;
        }

        Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            answersToVoteMap = getAnswersToVoteMap();


                            // onCreate is itself on the UI thread, so this runnable cannot run
                            // until onCreate has finished assigning and configuring mChart.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    surveyQuestionTextView.setText("Hallo, wie findet ihr die App?");

                                    int i = 0;


                                    // With the fixed data this gives "0" to VEGANSCHNITZEL, "1" to
                                    // UNGEHEUER SCHLECHT and "2" to UNGEHEUER GUT, which must
                                    // match the x index each bar gets in setData.
                                    for (Map.Entry<String, String> mapEntry : answersToVoteMap.entrySet()) {
                                        numberOfAnswerToAnswerMap.put(i + "", mapEntry.getKey());
                                        i++;
                                    }


                                    setData(answersToVoteMap, true, true);
                                    mChart.animateY(2500);


                                }
                            });

                        }
                    });
            thread.start();


        mChart = (HorizontalBarChart) findViewById(R.id.chart1);
        mChart.setDrawBarShadow(false);


        mChart.setDescription("Angaben in %");

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTypeface(tf);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(true);
        xl.setGridLineWidth(0.0f);
        xl.setGridColor(ChartActivity.this.getResources().getColor(R.color.icons));

        YAxis yl = mChart.getAxisLeft();
        yl.setTypeface(tf);
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);
        yl.setGridLineWidth(0.0f);
        yl.setGridColor(ChartActivity.this.getResources().getColor(R.color.icons));
        yl.setTextColor(ChartActivity.this.getResources().getColor(R.color.icons));

        YAxis yr = mChart.getAxisRight();
        yr.setTypeface(tf);
        yr.setDrawAxisLine(false);
        yr.setDrawGridLines(false);
        yr.setGridColor(ChartActivity.this.getResources().getColor(R.color.icons));
        yr.setTextColor(ChartActivity.this.getResources().getColor(R.color.icons));


        mChart.setPinchZoom(false);
        mChart.setBackgroundColor(ChartActivity.this.getResources().getColor(R.color.icons));
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setHapticFeedbackEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setClickable(true);
        // The later call wins, so touch stays enabled; without it the chart would deliver no value
        // selections to the listener.
        mChart.setTouchEnabled(true);


            // add a listener
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, int dataSetIndex, final Highlight h) {


                // Only when no vote is recorded does a tap open the confirmation dialog; after a
                // vote, taps do nothing.
                if (!voted || votedAnswer == null) {

                    int clickedItemNumber = h.getXIndex();


                    Log.v("ChartActivity", "clickedItemNumber " + clickedItemNumber);
                    Log.v("ChartActivity", "numberOfAnswerToAnswerMap " + numberOfAnswerToAnswerMap);
                    // Yields null if the tapped index has no entry in the map, and that null then
                    // appears in the dialog and toast text.
                    final String answer = numberOfAnswerToAnswerMap.get(clickedItemNumber + "");


                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:

                                    Toast.makeText(ChartActivity.this, "Du hast erfolgreich abgestimmt für '" + answer + "'", Toast.LENGTH_SHORT).show();

                                    // answersToVoteMap keeps the counts from getChartName, since
                                    // setData draws percentages from its own copy, so the vote
                                    // adds 1 to the answer's count.
                                    float value = FloatHelper.getFloatFromString(answersToVoteMap.get(answer));
                                    // Adds one to the raw count and stores it back as text, so a
                                    // vote for UNGEHEUER GUT turns "4" into "5.0".
                                    answersToVoteMap.put(answer, (value + 1) + "");

                                    // Persisting before the redraw means the vote survives a
                                    // restart, and voted and votedAnswer must be set before
                                    // setData so it shows the info text and the voted colors.
                                    SharedPreferencesHelper.saveString("voted__" + chartName, answer, ChartActivity.this);
                                    voted = true;
                                    votedAnswer = answer;


                                    setData(answersToVoteMap, true, true);
                                    mChart.animateY(2500);


                                    Log.v("ChartActivity", "on click " + h.getDataSetIndex() + " " + h.getStackIndex() + " " + h.getXIndex());


                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(ChartActivity.this);
                    // Both buttons share one listener that switches on the button code; "Nein"
                    // closes the dialog with no change.
                    builder.setMessage("Möchten sie wirklich für '" + answer + "' abstimmen ? ")
                            .setPositiveButton("Ja", dialogClickListener)
                            .setNegativeButton("Nein", dialogClickListener).show();


                }
            }

            // A deselection leaves the chart and vote state unchanged.
            @Override
            public void onNothingSelected() {

            }
        });
        Legend l = mChart.getLegend();

        // hide legend
        l.setEnabled(false);

    }

    /**
     * Returns fixed counts instead of loading them; it runs on the background thread and builds a
     * fresh map each call.
     */
    private LinkedHashMap<String, String> getAnswersToVoteMap() {

        LinkedHashMap<String, String> answersToVoteMapLocal = new LinkedHashMap<String, String>();

        answersToVoteMapLocal.put("VEGANSCHNITZEL", "13");
        answersToVoteMapLocal.put("UNGEHEUER SCHLECHT", "2");
        answersToVoteMapLocal.put("UNGEHEUER GUT", "4");

        return answersToVoteMapLocal;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return true;
    }

    /**
     * When usePercentageValues is true, dataMap's values are drawn as percentages of their total.
     * The info text appears only once a vote is known.
     */
    private void setData(LinkedHashMap<String, String> dataMap, boolean usePercentageValues, boolean nonull) {

        // Shown only after a vote; nothing here hides it again, so it stays visible once a vote is
        // made.
        if (voted && votedAnswer != null) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText("Du hast bereits für '" + votedAnswer + "' abgestimmt");
        }

        ArrayList<String> xVals = new ArrayList<String>();

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        int i = 0;

        if (usePercentageValues) {
            LinkedHashMap<String, String> percentageDataMap = MapHelper.getMapWithPercentageValuesString(dataMap, nonull);
            // The percentages are drawn from a new map, so the caller's map keeps its counts and a
            // later setData call converts those counts again.
            dataMap = percentageDataMap;
        }

        // One color per entry, indexed by the same i that becomes each bar's x index.
        int[] colors = new int[dataMap.size()];
        float highestFloatValue = 0f;
        Integer entryNumberWithHighestFloatValue = null;

        // set values to charts
        for (Map.Entry<String, String> mapEntry : dataMap.entrySet()) {

            String answer = mapEntry.getKey();

            xVals.add(answer);


            float floatValue = FloatHelper.getFloatFromString(mapEntry.getValue());

            if (floatValue > highestFloatValue) {
                highestFloatValue = floatValue;
                entryNumberWithHighestFloatValue = i;
            }

            // The x index i ties this bar to xVals position i and, in onValueSelected, to the key
            // i in numberOfAnswerToAnswerMap.
            BarEntry barEntry = new BarEntry(floatValue, i);
            yVals1.add(barEntry);


                // Before a vote all bars use primary; after a vote the chosen answer is
                // primary_dark and every other bar primary_light.
                if (voted) {
                    if (answer != null && votedAnswer != null & answer.equals(votedAnswer)) {
                        colors[i] = ChartActivity.this.getResources().getColor(R.color.primary_dark);
                    } else {
                        colors[i] = ChartActivity.this.getResources().getColor(R.color.primary_light);
                    }
                } else {
                    colors[i] = ChartActivity.this.getResources().getColor(R.color.primary);
                }


            i++;
        }


        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();

        BarDataSet set1;


        set1 = new BarDataSet(yVals1, "");
        // Fifty-five percent of each bar's slot is left as empty space, making the bars thin.
        set1.setBarSpacePercent(55f);


        set1.setColors(colors);
        set1.setStackLabels(new String[]{"stacklabel", "stacklabel", "stacklabel", "stacklabel"});
        set1.setLabel("label");


        dataSets.add(set1);


        // xVals supplies the label drawn beside each bar, in the same order as the entries.
        BarData data = new BarData(xVals, dataSets);
        data.setValueTextSize(10f);
        data.setValueTypeface(tf);

        // Replacing the data redraws the chart; callers follow this with animateY to animate the
        // new bars.
        mChart.setAnimationCacheEnabled(true);

        // set data
        mChart.setData(data);

        // re-apply the value text size after a delay
        new Thread() {
            @Override
            public void run() {
                try {
                    // After two seconds it sets the value text size again on the UI thread, since
                    // chart objects are touched there; it acts on whatever data the chart holds at
                    // that moment.
                    Thread.sleep(2000);
                    ChartActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mChart.getData().setValueTextSize(10f);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();


    }


}
