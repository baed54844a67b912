package app.support.unge.Voting.ObjectClasses;

/**
 * One content box of a survey: its topic and its tagged text (see MySettings).
 */
public class SubTheme {

    private Topic topic;
    /**
     * Holds the MySettings tags, with "|" marking line breaks.
     */
    private String text;

    public SubTheme(Topic topic, String text) {
        this.topic = topic;
        this.text = text;
    }

    public Topic getTopic() {
        return topic;
    }

    public String getText() {
        return text;
    }
}
