package stubs.start;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.support.unge.FeedStuff.MyAdapter;
import app.support.unge.FeedStuff.StandardFeedViewHolder;
import app.support.unge.FeedStuff.WordpressPostViewHolder;
import app.support.unge.GeneralConfig.MainConfig;
import app.support.unge.LoadingDataForAppInitilizationActivity;
import app.support.unge.MainActivity;
import app.support.unge.Wordpress.WordPressConfig;
import app.tutorial.center.R;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in Robolectric, its host, against the stand-in server
 * with the sample content (or the folder given as -Dcontent=...), from the launcher activity on to
 * the feed, and prints what the screens show. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(new File(System.getProperty("content", "stubs/content")));
        server.start();
        pointAppAt(server);
        installGooglePlayServices();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.tutorial.center");
        final LoadingDataForAppInitilizationActivity loading = Robolectric.buildActivity(LoadingDataForAppInitilizationActivity.class, launcher).setup().get();
        final Intent[] next = new Intent[1];
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(loading).getNextStartedActivity();
                return next[0] != null;
            }
        }, 120000);
        ViewGroup lines = (ViewGroup) loading.findViewById(R.id.loadedContent);
        for (int i = 0; i < lines.getChildCount(); i++) {
            View line = lines.getChildAt(i);
            boolean ready = line.findViewById(R.id.progressBarImageView).getVisibility() == View.VISIBLE;
            System.out.println("[Laden] " + ((TextView) line.findViewById(R.id.loadingText)).getText() + (ready ? ": fertig" : ": läuft"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        System.out.println("[Start] " + next[0].getComponent().getShortClassName() + (main.isFinishing() ? " -> " + shadowOf(main).getNextStartedActivity().getComponent().getShortClassName() : ""));
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.feedRecyclerView);
        printCards(feed);
        server.stop();
    }

    /** Prints each feed card as its adapter binds it: type, text, time label and NEU label. */
    public static void printCards(RecyclerView feed) {
        RecyclerView.Adapter adapter = feed.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = bind(feed, position);
            String type = ((MyAdapter) adapter).getmDataset().get(position).getType();
            TextView text = null, time = null, label = null;
            if (holder instanceof StandardFeedViewHolder) {
                StandardFeedViewHolder standard = (StandardFeedViewHolder) holder;
                text = standard.getDescriptionTextView();
                time = standard.getTimeDifferenceTextView();
                label = standard.getNewBrandTextView();
            } else if (holder instanceof WordpressPostViewHolder) {
                WordpressPostViewHolder wordpress = (WordpressPostViewHolder) holder;
                text = wordpress.getTitleTextView();
                time = wordpress.getTimeDifferenceTextView();
                label = wordpress.getNewBrandTextView();
            }
            System.out.println("[Karte " + (position + 1) + "] " + type
                    + (text != null ? " | " + text.getText() : "")
                    + (time != null ? " | " + time.getText() : "")
                    + (label != null && label.getVisibility() == View.VISIBLE ? " | " + label.getText() : ""));
        }
    }

    /** A new card for that position, bound by the feed's adapter as the RecyclerView would. */
    public static RecyclerView.ViewHolder bind(RecyclerView feed, int position) {
        RecyclerView.Adapter adapter = feed.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(feed, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Points every remote address of the app at the stand-in server. */
    public static void pointAppAt(StandInServer server) {
        String base = server.getBaseUrl();
        WordPressConfig.jsonAddress = base + "/?json=1";
        MainConfig.YOUTUBE_API_ADDRESS = base + "/youtube/v3";
        MainConfig.TWITTER_API_ADDRESS = base;
        MainConfig.INSTAGRAM_API_ADDRESS = base;
        MainConfig.appspotUrl = base;
    }

    /** Gives the device the Google Play services package that push registration asks for. */
    public static void installGooglePlayServices() {
        PackageInfo googlePlayServices = new PackageInfo();
        googlePlayServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(googlePlayServices);
    }

    /** Runs the main looper until the condition holds, as the device's UI thread would. */
    public static void idleUntil(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
