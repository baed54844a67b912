/*
 * Runs the first-start loading screen against server content for three sources and checks the
 * whole chain. The screen registers exactly once, stores the merged feed as JSON under
 * MainActivity.COMPLETE_FEED_LIST_KEY and opens MainActivity. A second start then goes straight on
 * without registering again. MainActivityTest reuses these JSON constants.
 */
package app.support.unge;

import android.content.Intent;

import app.support.unge.FeedStuff.FeedData;

import helper.GsonHelper;
import helper.SharedPreferencesHelper;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FirstStartTest extends AppTestBase {

    /**
     * The attachment points at {{base}}/images/p.png, which writeSources provides through
     * writePicture.
     */
    static final String WORDPRESS = "{\"posts\":[{\"title\":\"Post\",\"content\":\"<p>Inhalt</p>\",\"excerpt\":\"Kurz\","
            + "\"date\":\"2026-12-01 10:00:00\",\"url\":\"http://blog.example/post\",\"attachments\":[{\"url\":\"{{base}}/images/p.png\"}]}]}";
    static final String YOUTUBE = "{\"pageInfo\":{\"totalResults\":1},\"items\":[{\"id\":{\"videoId\":\"vid1\"},\"snippet\":{"
            + "\"publishedAt\":\"2026-12-03T10:00:00.000Z\",\"channelId\":\"c\",\"title\":\"Video\",\"description\":\"d\","
            + "\"thumbnails\":{\"high\":{\"url\":\"{{base}}/images/p.png\"}},\"channelTitle\":\"Kanal\"}}]}";
    /**
     * The three items are at least a day apart, with the tweet newest and the post oldest, which
     * fixes the order checked below.
     */
    static final String TWEETS = "[{\"id_str\":\"1\",\"created_at\":\"Fri Dec 04 10:00:00 +0000 2026\",\"text\":\"Tweet\",\"user\":{\"screen_name\":\"kanal_news\"}}]";

    void writeSources() throws Exception {
        writePicture("p.png");
        write("wordpress.json", WORDPRESS);
        write("youtube/UCkanal0000000000000000.json", YOUTUBE);
        write("twitter/kanal_news.json", TWEETS);
    }

    @Test
    public void loadsRegistersStoresTheFeedAndOpensTheFeedThenGoesStraightOn() throws Exception {
        writeSources();
        final LoadingDataForAppInitilizationActivity loading = Robolectric.buildActivity(LoadingDataForAppInitilizationActivity.class).setup().get();
        // The array of one lets the anonymous Callable hand out the intent, since it can only
        // capture final locals.
        final Intent[] next = new Intent[1];
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Loading runs off the main thread, so the looper is idled until a start is
                // recorded; the intent is kept because getNextStartedActivity takes it off the
                // queue.
                next[0] = shadowOf(loading).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Exactly one registration has reached the server.
        assertEquals(1, server.getRegistrations().size());
        assertTrue(DataManager.isRegistered(loading));
        List<FeedData> stored = GsonHelper.getListOfFeedDataFromJson(SharedPreferencesHelper.getString(MainActivity.COMPLETE_FEED_LIST_KEY, null, loading), null);
        // One item per source, ordered newest first: tweet, video, post.
        assertEquals(3, stored.size());
        assertEquals(FeedData.TYPE_TWITTER, stored.get(0).getType());
        assertEquals(FeedData.TYPE_YOUTUBE, stored.get(1).getType());
        assertEquals(FeedData.TYPE_WORDPRESS, stored.get(2).getType());

        LoadingDataForAppInitilizationActivity second = Robolectric.buildActivity(LoadingDataForAppInitilizationActivity.class).setup().get();
        // With the app already registered and the feed stored, the second start finishes at once
        // and opens MainActivity.
        assertTrue(second.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        // The count is still 1, so the second start did not register again.
        assertEquals(1, server.getRegistrations().size());
    }
}
