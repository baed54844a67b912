/*
 * Holds one WordPress post: the raw JSON it came from plus the title, full content, excerpt,
 * pictures as Base64 strings, date and link. Every field is set once in the constructor.
 */
package app.support.unge.Wordpress;

import java.util.List;

/**
 * One WordPress post: its raw JSON, texts, pictures (as Base64 text), date and link.
 */
public class WordPressFeedData {

    /**
     * The unparsed source JSON, kept alongside the fields extracted from it.
     */
    private String completeJson;
    private String title;
    private String content;
    private String excerpt;
    private List<String> listOfImagesAsString;
    private String date;
    private String link;

    public WordPressFeedData(String completeJson, String title, String content, String excerpt, List<String> listOfImagesAsString, String date, String link) {
        this.completeJson = completeJson;
        this.title = title;
        this.content = content;
        this.excerpt = excerpt;
        this.listOfImagesAsString = listOfImagesAsString;
        this.date = date;
        this.link = link;
    }

    public String getCompleteJson() {
        return completeJson;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the excerpt field, although the getter is named differently from that field.
     */
    public String getContentExtract() {
        return excerpt;
    }

    public List<String> getListOfImagesAsString() {
        return listOfImagesAsString;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }
}
