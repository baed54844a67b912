package app.support.unge.Voting;

import android.os.Environment;

/**
 * Tags of the survey content text and where users' title pictures are kept.
 */
public class MySettings {

    /**
     * One character, since SubThemeContentView splits on it escaped with one backslash.
     */
    public static final String newLineTag = "|";
    /**
     * Start and end tags come in pairs around the text they mark.
     */
    public static final String imageStartTag = "[img]";
    public static final String imageEndTag = "[/img]";
    public static final String boldStartTag = "[b]";
    public static final String boldEndTag = "[/b]";
    public static final String userThemeDefaultImage = "user_default";

    /**
     * Ends with "/", so a picture's file name can be appended directly.
     */
    public static String getUserThemeTitleImageLocationWithRoot() {
        // Read on every call, so the path follows the current external storage root; writing there
        // needs storage permission.
        return Environment.getExternalStorageDirectory() + "/UngeThemes/";
    }
}
