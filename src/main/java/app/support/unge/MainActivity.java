/*
 * Shows the feed. Unless the user has registered or skipped registration, it redirects to
 * registration. Otherwise it fills a RecyclerView from the JSON list saved in shared preferences.
 * The reload button disables itself and starts a thread that fetches items from the title image,
 * WordPress, YouTube, both Twitter timelines, Instagram and the surveys. The merge into the
 * adapter, the save and the timestamp update then run on the UI thread. Static fields hold the
 * player state and the button, so the static player listener and hideReloadingButton can reach
 * them without an activity instance.
 */
package app.support.unge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.support.unge.FeedStuff.FeedData;
import app.support.unge.FeedStuff.GetFeedListHelper;
import app.support.unge.FeedStuff.MyAdapter;
import app.support.unge.GeneralConfig.MainConfig;
import app.support.unge.Voting.ChartActivity;
import app.support.unge.Voting.ObjectClasses.Survey;
import app.support.unge.Voting.SurveyService;
import app.tutorial.center.R;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import helper.GsonHelper;
import helper.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed: the stored list of feed items, a reload button that adds what the sources have new,
 * and a menu to registration and the vote chart.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shared preferences key under which the merged list is saved as JSON and read back on the
     * next start.
     */
    public static final String COMPLETE_FEED_LIST_KEY = "COMPLETE_FEED_LIST";

    /**
     * Set by MyAdapter from the tapped YouTube card; the player of that card plays it.
     */
    public static String VIDEO_ID;
    /**
     * Set by onInitializationSuccess, and null until a player has initialized.
     */
    public static YouTubePlayer mPlayer;
    /**
     * Static so the static listener and hideReloadingButton can reach it. Each onCreate that gets
     * past the registration check replaces it.
     */
    private static Button reloadButton;

    /**
     * One shared listener: every successful initialization loads the current VIDEO_ID from
     * position 0, so VIDEO_ID must be set before a player is initialized.
     */
    public static YouTubePlayer.OnInitializedListener onInitializedListener = new YouTubePlayer.OnInitializedListener() {
        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
            mPlayer = player;
            mPlayer.loadVideo(VIDEO_ID, 0);
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            // Borrows the button's context, because the static listener has no activity of its
            // own.
            Toast.makeText(reloadButton.getContext(), "Das Video kann nicht abgespielt werden: " + result, Toast.LENGTH_LONG).show();
        }
    };

    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without registration or a skip, the register screen opens and this activity finishes.
        // The return keeps the layout and adapter from being set up.
        if (!DataManager.isRegistered(this) && !DataManager.isRegistrationSkipped(this)) {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        DataManager.initDataManager(this);

        // null is the default when nothing has been saved under the key yet.
        List<FeedData> storedFeedData = GsonHelper.getListOfFeedDataFromJson(SharedPreferencesHelper.getString(COMPLETE_FEED_LIST_KEY, null, this), new ArrayList<FeedData>());
        // The adapter gets its own list, because reloads add to it.
        adapter = new MyAdapter(new ArrayList<FeedData>(storedFeedData), this);
        RecyclerView feedRecyclerView = (RecyclerView) findViewById(R.id.feedRecyclerView);
        feedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedRecyclerView.setAdapter(adapter);

        reloadButton = (Button) findViewById(R.id.reloadButton);
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until the UI-thread part of reloadFeed turns it back on, so further
                // taps cannot start another overlapping reload.
                reloadButton.setEnabled(false);
                // The network fetches must stay off the UI thread. reloadFeed posts its results
                // back to the UI thread itself.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        reloadFeed();
                    }
                }).start();
            }
        });
    }

    /**
     * Fetches every source off the UI thread, then adds the items that are new and stores the list.
     */
    private void reloadFeed() {
        // final so the posted Runnable can read it. It is filled completely before runOnUiThread
        // is called.
        final List<FeedData> loadedFeedData = new ArrayList<FeedData>();
        loadedFeedData.addAll(GetFeedListHelper.getFeedListTitleImage(this));
        loadedFeedData.addAll(GetFeedListHelper.getFeedListWordPressPosts(this));
        loadedFeedData.addAll(GetFeedListHelper.getFeedListYoutube(50, this));
        loadedFeedData.addAll(GetFeedListHelper.getFeedListTwitter(MainConfig.TWITTER_USER_NAME, true, this));
        loadedFeedData.addAll(GetFeedListHelper.getFeedListDeveloper(MainConfig.DEVELOPER_TWITTER_USER_NAME, true, this));
        loadedFeedData.addAll(GetFeedListHelper.getFeedListInstagram(MainConfig.INSTAGRAM_USER_ID, this));
        // Surveys are wrapped into feed items here directly, not through GetFeedListHelper.
        for (Survey survey : SurveyService.getListOfSurveys(this)) {
            loadedFeedData.add(new FeedData(survey));
        }
        // The adapter may only be changed on the UI thread, so the merge, the save and re-enabling
        // the button happen there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (FeedData feedData : loadedFeedData) {
                    adapter.addDataInRightTimeOrder(feedData, true);
                }
                // Saves the adapter's whole list, not only what was just loaded, so the next start
                // shows the old and the new items.
                SharedPreferencesHelper.saveString(COMPLETE_FEED_LIST_KEY, GsonHelper.getJsonOfListOfFeedData(adapter.getmDataset(), "", true, true, 50), MainActivity.this);
                // The time of this update is kept for the next one; until then the NEU label
                // marks what arrived since the update before.
                Long lastTimeUpdatedBefore = DataManager.lastTimeUpdatedFeed;
                DataManager.setLastTimeUpdatedFeed(System.currentTimeMillis(), MainActivity.this);
                // Whatever setLastTimeUpdatedFeed did to the field, it is set back to the value
                // from before this reload.
                DataManager.lastTimeUpdatedFeed = lastTimeUpdatedBefore;
                reloadButton.setEnabled(true);
            }
        });
    }

    /**
     * Does nothing before an onCreate has found the button.
     */
    public static void hideReloadingButton() {
        if (reloadButton != null) {
            reloadButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens registration again with the string extra reregister set to "true". The start-up
        // redirect sends no extra.
        if (item.getItemId() == R.id.action_register) {
            startActivity(new Intent(this, RegisterActivity.class).putExtra("reregister", "true"));
            return true;
        }
        if (item.getItemId() == R.id.action_chart) {
            startActivity(new Intent(this, ChartActivity.class).putExtra("chartName", "app"));
            return true;
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
