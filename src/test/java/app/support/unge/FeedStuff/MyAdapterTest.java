/*
 * Drives MyAdapter.addDataInRightTimeOrder with FeedData built directly from TweetData and
 * TitleImage, without a server. The first test shows the adapter keeps the title at the head and
 * the rest newest first, whatever the order of adding. The second shows that items count as twins
 * only with the same link and the same type, and that twins are dropped only when the boolean is
 * true.
 */
package app.support.unge.FeedStuff;

import app.support.unge.TitleImage.TitleImage;
import app.support.unge.Twitter.TweetData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyAdapterTest {

    /**
     * The time goes in as text for the first TweetData argument, and link is what twin detection
     * compares.
     */
    private static FeedData tweet(long millis, String link) {
        return new FeedData(new TweetData("" + millis, "text", link, new ArrayList<String>()));
    }

    @Test
    public void keepsTitleFirstAndNewestFirstWhateverTheOrderOfAdding() {
        // the newest item is later than the title's own time and must still come after the title
        List<FeedData> items = Arrays.asList(new FeedData(new TitleImage("T", 1, 2)),
                tweet(System.currentTimeMillis() + 100000000L, "d"), tweet(3000, "c"), tweet(2000, "b"), tweet(1000, "a"));
        // Five permutations of the indices 0 to 4, including the given order and its reverse; each
        // must rebuild exactly the list items.
        int[][] orders = {{0, 1, 2, 3, 4}, {4, 3, 2, 1, 0}, {2, 4, 0, 1, 3}, {3, 1, 4, 2, 0}, {1, 0, 3, 4, 2}};
        for (int[] order : orders) {
            ArrayList<FeedData> data = new ArrayList<>();
            // The adapter inserts into the very list it receives, so data is checked directly
            // after adding.
            MyAdapter adapter = new MyAdapter(data, null);
            for (int i : order) {
                adapter.addDataInRightTimeOrder(items.get(i), true);
            }
            // The permutation is the assertion message, so a failure names the order that broke.
            assertEquals(Arrays.toString(order), items, data);
        }
    }

    @Test
    public void skipsATwinOnlyWhenAskedToCheck() {
        ArrayList<FeedData> data = new ArrayList<>();
        MyAdapter adapter = new MyAdapter(data, null);
        FeedData first = tweet(1000, "a");
        adapter.addDataInRightTimeOrder(first, true);
        // This item has the same link and type as first, so it is dropped even though it is newer.
        adapter.addDataInRightTimeOrder(tweet(5000, "a"), true);
        assertEquals(Arrays.asList(first), data);

        FeedData otherType = tweet(2000, "a");
        otherType.setType(FeedData.TYPE_DEVELOPER);
        // Same link but a different type is not a twin, and false skips the check entirely; both
        // go in by time: 3000, then 2000, then 1000.
        adapter.addDataInRightTimeOrder(otherType, true);
        FeedData unchecked = tweet(3000, "a");
        adapter.addDataInRightTimeOrder(unchecked, false);
        assertEquals(Arrays.asList(unchecked, otherType, first), data);
    }
}
