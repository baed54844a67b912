package app.support.unge.Youtube;

/**
 * A YouTube channel whose videos go into the feed.
 */
public class YoutubeAccount {

    private String channelName;
    private String channelId;

    public YoutubeAccount(String channelName, String channelId) {
        this.channelName = channelName;
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * The id, not the display name, identifies the channel in API requests.
     */
    public String getChannelId() {
        return channelId;
    }
}
