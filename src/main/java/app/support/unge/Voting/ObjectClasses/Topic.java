package app.support.unge.Voting.ObjectClasses;

import java.util.List;

/**
 * Heading of a content box, with the drawable names of its icons.
 */
public class Topic {

    private String text;
    /**
     * Drawable names, not ids; they must be turned into resource ids before use, e.g. via
     * Resources.getIdentifier.
     */
    private List<String> listOfImageNames;

    public Topic(String text, List<String> listOfImageNames) {
        this.text = text;
        this.listOfImageNames = listOfImageNames;
    }

    public String getText() {
        return text;
    }

    public List<String> getListOfImageNames() {
        return listOfImageNames;
    }
}
