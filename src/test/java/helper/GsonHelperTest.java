/*
 * Checks GsonHelper's round trip of feed lists. getJsonOfListOfFeedData sorts newest first, drops
 * entries whose filter key is hidden and keeps only the first two. getListOfFeedDataFromJson then
 * restores the type, link and timestamp. For unreadable or null text it returns the very fallback
 * list it was given.
 */
package helper;

import app.support.unge.AppTestBase;
import app.support.unge.FeedStuff.FeedData;
import app.support.unge.Instagram.InstagramData;
import app.support.unge.Twitter.TweetData;
import app.support.unge.UserChoosedSettings.UserSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class GsonHelperTest extends AppTestBase {

    private static FeedData tweet(long millis, String link) {
        return new FeedData(new TweetData("" + millis, "text", link, new ArrayList<String>()));
    }

    @Test
    public void sortsNewestFirstFiltersThenCapsAndRestores() {
        FeedData hidden = new FeedData(new InstagramData("1800000000", "insta", new ArrayList<String>(), "neu"));
        List<FeedData> list = Arrays.asList(tweet(1700000001000L, "a"), hidden, tweet(1700000003000L, "c"),
                tweet(1700000002000L, "b"), tweet(1700000004000L, "d"));
        // hiddenFilterKeys is static, so the key added here stays in effect for any later code in
        // the same process.
        UserSettings.hiddenFilterKeys.add(hidden.getFilterKey());

        String json = GsonHelper.getJsonOfListOfFeedData(list, "", true, true, 2);
        List<FeedData> restored = GsonHelper.getListOfFeedDataFromJson(json, null);

        assertEquals(2, restored.size());
        assertEquals("d", restored.get(0).getLink());
        assertEquals("c", restored.get(1).getLink());
        assertEquals(FeedData.TYPE_TWITTER, restored.get(0).getType());
        assertEquals(1700000004000L, restored.get(0).getTimestamp().getTime());
        // The input list keeps its original order, so the sorting is not done on it in place.
        assertEquals("a", list.get(0).getLink());
    }

    @Test
    public void badJsonGivesTheFallback() {
        List<FeedData> fallback = new ArrayList<>();
        assertSame(fallback, GsonHelper.getListOfFeedDataFromJson("kein json", fallback));
        assertSame(fallback, GsonHelper.getListOfFeedDataFromJson(null, fallback));
    }
}
