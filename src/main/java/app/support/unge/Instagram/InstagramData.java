/*
 * One Instagram post as InstagramService fills it: a list holding the standard-resolution picture
 * URL, and the caption, empty when the post has none. Every field is set once in the constructor.
 */
package app.support.unge.Instagram;

import java.util.List;

/**
 * One Instagram post: creation time (epoch seconds as text), link, picture URLs and caption.
 */
public class InstagramData {

    private String createdAt;
    private String link;
    private List<String> imageList;
    private String text;

    public InstagramData(String createdAt, String link, List<String> imageList, String text) {
        this.createdAt = createdAt;
        this.link = link;
        this.imageList = imageList;
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLink() {
        return link;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getText() {
        return text;
    }
}
