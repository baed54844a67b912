/*
 * Serves tweet JSON files to GetFeedListHelper and checks its filtering. The developer feed keeps
 * only tweets that start with one of two prefixes, strips that prefix and marks each item as a
 * developer item. The normal feed drops replies, keeps the creation time in milliseconds, and
 * gives an empty list for a user with no file.
 */
package app.support.unge.FeedStuff;

import android.app.Activity;

import app.support.unge.AppTestBase;
import app.support.unge.GeneralConfig.MainConfig;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GetFeedListHelperTest extends AppTestBase {

    /**
     * Builds one tweet whose id also serves as the last digit of the seconds in created_at, so id
     * "2" gives seconds 02; single-digit ids therefore give distinct times one second apart.
     */
    private static String tweet(String id, String text) {
        return "{\"id_str\":\"" + id + "\",\"created_at\":\"Tue Dec 08 10:00:0" + id + " +0000 2026\",\"text\":\"" + text
                + "\",\"user\":{\"screen_name\":\"kanal_dev\"},\"entities\":{}}";
    }

    @Test
    public void developerFeedKeepsOnlyPrefixedTweetsWithoutTheirPrefix() throws Exception {
        // Tweet 2 has neither prefix and must be dropped; tweets 1 and 3 each carry a different
        // one of the two prefixes.
        write("twitter/kanal_dev.json", "[" + tweet("1", MainConfig.DEVELOPER_POSTINGPREFIX + "Version 2.1") + ","
                + tweet("2", "Ohne Vorsilbe") + "," + tweet("3", MainConfig.DEVELOPER_GENERAL_POSTINGPREFIX + "Allgemein") + "]");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        List<FeedData> feed = GetFeedListHelper.getFeedListDeveloper(MainConfig.DEVELOPER_TWITTER_USER_NAME, true, activity);

        // Both prefixed tweets survive in their file order, and the checks on the text show the
        // prefix has been removed.
        assertEquals(2, feed.size());
        assertEquals("Version 2.1", feed.get(0).getTweetData().getText());
        assertEquals("Allgemein", feed.get(1).getTweetData().getText());
        for (FeedData feedData : feed) {
            assertEquals(FeedData.TYPE_DEVELOPER, feedData.getType());
        }
    }

    @Test
    public void twitterFeedLeavesOutRepliesAndIsEmptyForAnUnknownUser() throws Exception {
        // The first text starts with an at sign, so it counts as a reply and must be left out.
        write("twitter/kanal_news.json", "[" + tweet("1", "@jemand Danke!") + "," + tweet("2", "Neues Video") + "]");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        List<FeedData> feed = GetFeedListHelper.getFeedListTwitter(MainConfig.TWITTER_USER_NAME, true, activity);

        assertEquals(1, feed.size());
        assertEquals("Neues Video", feed.get(0).getTweetData().getText());
        assertEquals(FeedData.TYPE_TWITTER, feed.get(0).getType());
        // Tue Dec 08 10:00:02 +0000 2026, kept as milliseconds
        assertEquals(1796724002000L, feed.get(0).getTimestamp().getTime());
        // No file was written for "niemand", and the helper must still give an empty list for that
        // user.
        assertTrue(GetFeedListHelper.getFeedListTwitter("niemand", true, activity).isEmpty());
    }
}
