/*
 * Drops the feed items whose filter key the user has chosen to hide.
 */
package app.support.unge.Filter;

import app.support.unge.FeedStuff.FeedData;
import app.support.unge.UserChoosedSettings.UserSettings;

import java.util.ArrayList;
import java.util.List;

public class FilterFeedListService {

    /**
     * A new list without the items whose source the user's settings hide.
     */
    public static List<FeedData> getListOfFilteredFeedElements(List<FeedData> listOfFeedData) {
        // A fresh list is built, so the caller's list is left unchanged.
        List<FeedData> filteredList = new ArrayList<>();
        for (FeedData feedData : listOfFeedData) {
            // Reads the shared static set at call time. An item whose key is null is kept unless
            // null itself was added to the set.
            if (!UserSettings.hiddenFilterKeys.contains(feedData.getFilterKey())) {
                filteredList.add(feedData);
            }
        }
        return filteredList;
    }
}
