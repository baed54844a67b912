package app.support.unge.Filter;

public class GenerateFilterService {

    /**
     * One key for a feed source, e.g. "FILTER_KEY_YOUTUBE_Kanal".
     */
    public static String generateFilter(String filterKey, String id, String type) {
        // The order is key, type, id; a hidden key must use this exact text to match.
        return filterKey + "_" + type + "_" + id;
    }
}
