package app.support.unge.Twitter;

import java.util.List;

/**
 * One tweet: creation time (epoch milliseconds as text), text, link to its page and picture URLs.
 */
public class TweetData {

    /**
     * Epoch milliseconds, as TwitterService writes them; InstagramData keeps seconds, so convert
     * before comparing.
     */
    private String createdAt;
    private String text;
    private String link;
    private List<String> imageList;

    public TweetData(String createdAt, String text, String link, List<String> imageList) {
        this.createdAt = createdAt;
        this.text = text;
        this.link = link;
        this.imageList = imageList;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }

    /**
     * Text is the only field that can be replaced after construction.
     */
    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
