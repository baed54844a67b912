/*
 * Holds one video's id, publish time, channel id, title, description, thumbnail URL, channel title
 * and the YoutubeAccount it was fetched for. All values are set once in the constructor.
 */
package app.support.unge.Youtube;

/**
 * One video of a channel as the YouTube search answer gives it; thumbnail is the picture's URL.
 */
public class YoutubeVideo {

    private String videoId;
    /**
     * Kept as the text the answer gives, and no date parsing happens here.
     */
    private String publishedAt;
    /**
     * channelId, description and channelTitle have no getters, so nothing outside this class reads
     * them.
     */
    private String channelId;
    private String title;
    private String description;
    private String thumbnail;
    private String channelTitle;
    private YoutubeAccount youtubeAccount;

    public YoutubeVideo(String videoId, String publishedAt, String channelId, String title, String description, String thumbnail, String channelTitle, YoutubeAccount youtubeAccount) {
        this.videoId = videoId;
        this.publishedAt = publishedAt;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.channelTitle = channelTitle;
        this.youtubeAccount = youtubeAccount;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public YoutubeAccount getYoutubeAccount() {
        return youtubeAccount;
    }
}
