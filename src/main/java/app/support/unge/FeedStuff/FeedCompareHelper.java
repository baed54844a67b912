package app.support.unge.FeedStuff;

import java.util.List;

public class FeedCompareHelper {

    /**
     * Whether the list already holds an item of the same type with the same link.
     */
    public static boolean listContainsFeed(List<FeedData> list, FeedData feedData) {
        for (FeedData listFeedData : list) {
            String link = listFeedData.getLink();
            // Types must be equal and links must be equal; two null links count as a match.
            if (listFeedData.getType().equals(feedData.getType())
                    && (link == null ? feedData.getLink() == null : link.equals(feedData.getLink()))) {
                return true;
            }
        }
        return false;
    }
}
