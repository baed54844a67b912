/*
 * Tests MainActivity against server content from five sources. The tests cover several behaviours:
 * a reload merges only new items and keeps them across a restart, items show their badges, and
 * tapping a card flips the title, opens the post or plays the video. Rebinding a reused card shows
 * only the views of the new item, the menu reaches registration and the chart, and a user who
 * neither registered nor skipped is sent to registration. Helpers read the adapter's live list,
 * click reload and wait for it to finish, bind a holder at a position, and find the first item of
 * a type.
 */
package app.support.unge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.support.unge.FeedStuff.FeedData;
import app.support.unge.FeedStuff.MyAdapter;
import app.support.unge.FeedStuff.StandardFeedViewHolder;
import app.support.unge.FeedStuff.TitleImageViewHolder;
import app.support.unge.FeedStuff.WordpressPostViewHolder;
import app.support.unge.Voting.ChartActivity;
import app.tutorial.center.R;

import com.google.android.youtube.player.LocalYouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * Adds a developer tweet and an Instagram item to the three sources of FirstStartTest.
     */
    private void writeAllSources() throws Exception {
        writePicture("p.png");
        write("wordpress.json", FirstStartTest.WORDPRESS);
        write("youtube/UCkanal0000000000000000.json", FirstStartTest.YOUTUBE);
        write("twitter/kanal_news.json", FirstStartTest.TWEETS);
        // The developer tweet starts with #appdev, which the feed removes, leaving "Neue Version"
        // as the text checked later.
        write("twitter/kanal_dev.json", "[{\"id_str\":\"2\",\"created_at\":\"Sat Dec 05 10:00:00 +0000 2026\","
                + "\"text\":\"#appdev Neue Version\",\"user\":{\"screen_name\":\"kanal_dev\"}}]");
        write("instagram/1234567.json", "{\"data\":[{\"created_time\":\"1796000000\",\"link\":\"https://instagram.example/p/1\","
                + "\"images\":{\"standard_resolution\":{\"url\":\"{{base}}/images/p.png\"}},\"caption\":{\"text\":\"Bild\"}}]}");
    }

    private MainActivity startRegistered() {
        // Without setup, the activity serves only as the context for storing the flag; this flag
        // keeps MainActivity from sending the user to registration.
        Activity any = Robolectric.buildActivity(Activity.class).get();
        DataManager.setIsRegistered(true, any);
        return start(MainActivity.class);
    }

    private static List<FeedData> feed(MainActivity activity) {
        // getmDataset is the adapter's live list, so each call sees the items added since the last
        // one.
        return ((MyAdapter) ((RecyclerView) activity.findViewById(R.id.feedRecyclerView)).getAdapter()).getmDataset();
    }

    private static void reload(final MainActivity activity) throws Exception {
        final Button reloadButton = (Button) activity.findViewById(R.id.reloadButton);
        // The wait ends once the button is enabled again, which this helper treats as the end of
        // the reload.
        reloadButton.performClick();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return reloadButton.isEnabled();
            }
        });
    }

    private static RecyclerView.ViewHolder bind(MainActivity activity, int position) {
        return AppStart.bind((RecyclerView) activity.findViewById(R.id.feedRecyclerView), position);
    }

    private static int positionOf(MainActivity activity, String type) {
        List<FeedData> feed = feed(activity);
        for (int i = 0; i < feed.size(); i++) {
            if (feed.get(i).getType().equals(type)) {
                return i;
            }
        }
        // Fails with the type as its message when no item has that type; otherwise the first match
        // wins.
        throw new AssertionError(type);
    }

    @Test
    public void reloadAddsOnlyNewItemsWhichAreThereAfterARestart() throws Exception {
        writeAllSources();
        MainActivity activity = startRegistered();
        // With nothing stored yet, the list stays empty until the first reload.
        assertEquals(0, feed(activity).size());
        reload(activity);
        // The title comes first, then the items newest first; the Instagram item is the oldest.
        String[] types = {FeedData.TYPE_TITLE, FeedData.TYPE_DEVELOPER, FeedData.TYPE_TWITTER, FeedData.TYPE_YOUTUBE,
                FeedData.TYPE_WORDPRESS, FeedData.TYPE_INSTAGRAM};
        assertEquals(types.length, feed(activity).size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], feed(activity).get(i).getType());
        }
        StandardFeedViewHolder developer = (StandardFeedViewHolder) bind(activity, 1);
        assertEquals("Neue Version", developer.getDescriptionTextView().getText().toString());
        // The developer item shows the "Ankündigung" label in its brand view, while the freshly
        // loaded tweet at position 2 shows its badge.
        assertEquals("Ankündigung", developer.getNewBrandTextView().getText().toString());
        assertEquals(View.VISIBLE, ((StandardFeedViewHolder) bind(activity, 2)).getNewBrandTextView().getVisibility());
        // A second reload over unchanged content must add nothing.
        reload(activity);
        assertEquals(types.length, feed(activity).size());

        // A new MainActivity shows the stored feed, but items restored from storage no longer show
        // their badge.
        MainActivity restarted = start(MainActivity.class);
        assertEquals(types.length, feed(restarted).size());
        assertEquals(FeedData.TYPE_TWITTER, feed(restarted).get(2).getType());
        assertEquals(View.GONE, ((StandardFeedViewHolder) bind(restarted, 2)).getNewBrandTextView().getVisibility());
    }

    @Test
    public void theCardsFlipOpenThePostAndPlayTheVideo() throws Exception {
        writeAllSources();
        // Cuts the single video object out of the outer brackets and appends a copy with id vid2
        // and a publishedAt one day earlier, so vid2 sorts right after vid1.
        String video1 = FirstStartTest.YOUTUBE.substring(FirstStartTest.YOUTUBE.indexOf('[') + 1, FirstStartTest.YOUTUBE.lastIndexOf(']'));
        write("youtube/UCkanal0000000000000000.json", FirstStartTest.YOUTUBE.replace(video1,
                video1 + "," + video1.replace("vid1", "vid2").replace("12-03", "12-02")));
        MainActivity activity = startRegistered();
        reload(activity);

        TitleImageViewHolder title = (TitleImageViewHolder) bind(activity, 0);
        title.getTitleImage().performClick();
        // Moving the clock 2 seconds lets the flip animation finish: the front fades to alpha 0
        // and the back to alpha 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, title.getTitleImage().getAlpha(), 0.01f);
        assertEquals(1f, title.getTitleImageBack().getAlpha(), 0.01f);

        WordpressPostViewHolder post = (WordpressPostViewHolder) bind(activity, positionOf(activity, FeedData.TYPE_WORDPRESS));
        post.getHeaderLinearLayout().performClick();
        // Tapping the post header opens SingleWordPressViewActivity, with the post's JSON passed
        // in the "json" extra.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWordPressViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("json").contains("\"title\":\"Post\""));

        StandardFeedViewHolder video = (StandardFeedViewHolder) bind(activity, positionOf(activity, FeedData.TYPE_YOUTUBE));
        // Tapping the thumbnail shows the player, loads vid1 into the static MainActivity.mPlayer
        // and hides the reload button.
        video.getThumbnailImageView().performClick();
        YouTubePlayerView player = video.getYouTubePlayerView();
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("vid1", ((LocalYouTubePlayer) MainActivity.mPlayer).getVideoId());
        assertEquals("vid1", ((TextView) player.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.reloadButton).getVisibility());

        // the list reuses the tapped card for a news item without pictures, then for the Instagram
        // picture and then for the next video: each shows only its own views
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(R.id.feedRecyclerView)).getAdapter();
        // Binding a text-only item to the card hides the player that the tap had shown.
        adapter.bindViewHolder(video, positionOf(activity, FeedData.TYPE_DEVELOPER));
        assertEquals(View.GONE, player.getVisibility());
        // The Instagram item fills the image list with its one picture.
        adapter.bindViewHolder(video, positionOf(activity, FeedData.TYPE_INSTAGRAM));
        assertEquals(View.VISIBLE, video.getImageListLinearLayout().getVisibility());
        assertEquals(1, video.getImageListLinearLayout().getChildCount());
        // Its time is the next older one, so vid2 sits right after vid1.
        int nextVideo = positionOf(activity, FeedData.TYPE_YOUTUBE) + 1;
        assertEquals("http://www.youtube.com/watch?v=vid2", feed(activity).get(nextVideo).getLink());
        adapter.bindViewHolder(video, nextVideo);
        // Rebinding a video clears the leftover picture and shows both thumbnail views again.
        assertEquals(0, video.getImageListLinearLayout().getChildCount());
        assertEquals(View.VISIBLE, video.getThumbnailLayoutImageView().getVisibility());
        assertEquals(View.VISIBLE, video.getThumbnailImageView().getVisibility());
    }

    @Test
    public void showsTheStoredCardsAndItsMenuReachesRegistrationAndTheChart() throws Exception {
        writeAllSources();
        // One activity loads and stores the feed; a second one must then show it from storage
        // alone, without a reload.
        reload(startRegistered());
        MainActivity activity = start(MainActivity.class);
        StandardFeedViewHolder tweet = (StandardFeedViewHolder) bind(activity, positionOf(activity, FeedData.TYPE_TWITTER));
        assertEquals("Tweet", tweet.getDescriptionTextView().getText().toString());

        shadowOf(activity).clickMenuItem(R.id.action_register);
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // The extra is the text "true", read with getStringExtra, and not a boolean.
        assertEquals("true", register.getStringExtra("reregister"));
        shadowOf(activity).clickMenuItem(R.id.action_chart);
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
        // Only the presence of chartName is checked, not its value.
        assertTrue(chart.hasExtra("chartName"));
    }

    @Test
    public void aUserWhoNeitherRegisteredNorSkippedIsSentToRegistration() {
        // The reset before each test leaves neither flag stored, so MainActivity finishes at once
        // and opens RegisterActivity.
        MainActivity activity = start(MainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
