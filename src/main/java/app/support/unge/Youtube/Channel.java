/*
 * Groups a channel's name, its video and subscriber counts as text, its videos and the
 * YoutubeAccount it belongs to. Only the video list has a getter.
 */
package app.support.unge.Youtube;

import java.util.List;

/**
 * A channel with its latest videos.
 */
public class Channel {

    private String channelName;
    private String numberOfVideos;
    private String numberOfSubscribers;
    private List<YoutubeVideo> videos;
    private YoutubeAccount youtubeAccount;

    public Channel(String channelName, String numberOfVideos, String numberOfSubscribers, List<YoutubeVideo> videos, YoutubeAccount youtubeAccount) {
        this.channelName = channelName;
        this.numberOfVideos = numberOfVideos;
        this.numberOfSubscribers = numberOfSubscribers;
        this.videos = videos;
        this.youtubeAccount = youtubeAccount;
    }

    /**
     * Returns the list that was passed in, so any change to it shows in this Channel.
     */
    public List<YoutubeVideo> getListOfYoutubeVideoVideos() {
        return videos;
    }
}
