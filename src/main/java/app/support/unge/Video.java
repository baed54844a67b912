/*
 * Holder for one video's name, channel name, view count and date. All are strings, set only in the
 * constructor.
 */
package app.support.unge;

/**
 * A video with its channel, view count and date (all as text).
 */
public class Video {

    private String name;
    private String channelName;
    /**
     * The view count stays text exactly as given, and nothing here parses it.
     */
    private String numberOfViews;
    private String date;

    public Video(String name, String channelName, String numberOfViews, String date) {
        this.name = name;
        this.channelName = channelName;
        this.numberOfViews = numberOfViews;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getNumberOfViews() {
        return numberOfViews;
    }

    public String getDate() {
        return date;
    }
}
