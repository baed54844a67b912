package app.support.unge.UserChoosedSettings;

import android.content.Context;

import helper.SharedPreferencesHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The user's choices: which feed sources are hidden and whether notifications are shown.
 */
public class UserSettings {

    public static final String FILTER_KEY = "FILTER_KEY";
    /**
     * The stored value is the text "true" or "false", not a boolean.
     */
    private static final String NOTIFICATIONS_ACTIVATED_KEY = "notificationsActivated";

    /**
     * Filter keys (see GenerateFilterService) of the sources the user hides; none by default.
     */
    public static Set<String> hiddenFilterKeys = Collections.synchronizedSet(new HashSet<String>());

    /**
     * On unless "false" is stored.
     */
    public static boolean areNoticationsActivated(Context context) {
        // The comparison is case-sensitive, so only exactly "false" turns notifications off;
        // "False" or a missing value keeps them on.
        return !"false".equals(SharedPreferencesHelper.getString(NOTIFICATIONS_ACTIVATED_KEY, "true", context));
    }
}
