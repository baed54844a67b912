/*
 * Keeps the app's user settings in static fields that mirror entries in shared preferences,
 * reached through SharedPreferencesHelper, with every value stored as a string. initDataManager
 * loads the name, the push registration id and the last feed update time into memory. Each setter
 * writes the preference first and then updates its static field, so memory and storage agree after
 * a successful call. The registered and skipped flags are not cached and are read from preferences
 * on every call.
 */
package app.support.unge;

import android.app.Activity;
import android.util.Log;

import helper.BooleanHelper;
import helper.LongHelper;
import helper.SharedPreferencesHelper;

import java.util.List;

public class DataManager {


    /**
     * Each key names a shared-preference entry; renaming one means values saved under the old name
     * are no longer read back.
     */
    private static String GOOOGLE_CLOUD_MESSAGING_REGISTERED_ID_KEY = "GOOOGLE_CLOUD_MESSAGING_REGISTERED_ID";
    private static String userNameKey="userName";
    private static String userListKey="userListJson";
    private static String lastTimeUpdatedFeedKey="userListJson";
    public static String videoListKey="videoListJson";

    /**
     * Public and static so any screen can read them; in this file only initDataManager and the
     * setters assign them.
     */
    public static String userName;
    /**
     * Private so reads go through getRegisteredId, which falls back to preferences while this is
     * still null.
     */
    private static String registeredId;
    public static Long lastTimeUpdatedFeed;

    /**
     * Shared static lists that nothing in this file fills; whatever code assigns them owns their
     * contents.
     */
    public static List<User> listOfUsers;
    public static List<Video> listOfVideos;
    public static List<Video> listOfWatchedVideos;



    /**
     * Must run before userName or lastTimeUpdatedFeed are read, or they stay null; each missing
     * key is read with a null default.
     */
    public static void initDataManager(Activity activity){
        Log.v("DataManager", "init data Manager");
        userName=SharedPreferencesHelper.getString(userNameKey, null, activity);
        registeredId=SharedPreferencesHelper.getString(GOOOGLE_CLOUD_MESSAGING_REGISTERED_ID_KEY, null, activity);
        // The timestamp is stored as text by setLastTimeUpdatedFeed, so it is parsed back through
        // LongHelper here.
        lastTimeUpdatedFeed=LongHelper.getLongOf(SharedPreferencesHelper.getString(lastTimeUpdatedFeedKey, null, activity));


    }

    public static void setRegisteredId(String registeredId, Activity activity){
        SharedPreferencesHelper.saveString(GOOOGLE_CLOUD_MESSAGING_REGISTERED_ID_KEY, registeredId, activity);
        DataManager.registeredId=registeredId;
    }

    /**
     * Memory is checked first; a preference hit is returned without filling the field, so each
     * call reads preferences until setRegisteredId or initDataManager assigns it.
     */
    public static String getRegisteredId(Activity activity){
        if(DataManager.registeredId!=null) {
            Log.v("DataManager", "getRegisteredId from memory");
            return DataManager.registeredId;
        }
        else{
            Log.v("DataManager", "getRegisteredId from shared preferences");
            return SharedPreferencesHelper.getString(GOOOGLE_CLOUD_MESSAGING_REGISTERED_ID_KEY, null, activity);
        }
    }

    public static void setUserName(String userName, Activity activity){
        SharedPreferencesHelper.saveString(userNameKey, userName, activity);
        DataManager.userName=userName;
    }

    public static void setLastTimeUpdatedFeed(long lastTimeUpdatedFeed, Activity activity){
        // The long is saved as its decimal text, for example 1500 becomes "1500", which
        // initDataManager parses on the next start.
        SharedPreferencesHelper.saveString(lastTimeUpdatedFeedKey, "" + lastTimeUpdatedFeed, activity);
        DataManager.lastTimeUpdatedFeed=lastTimeUpdatedFeed;
    }
    private static String IS_REGISTERED_KEY ="Is_user_registered";
    private static final String IS_REGISTRATION_SKIPPED_KEY = "is_registration_skipped";
    private static boolean registrationSkipped;

    public static boolean isRegistrationSkipped(Activity activity){
        // Returns true only for a stored string BooleanHelper accepts; setRegistrationSkipped
        // stores "true" or "false" by string concatenation.
        return BooleanHelper.isTrue(SharedPreferencesHelper.getString(IS_REGISTRATION_SKIPPED_KEY, null, activity));
    }

    public static void setRegistrationSkipped(boolean isSkipped, Activity activity){
        SharedPreferencesHelper.saveString(IS_REGISTRATION_SKIPPED_KEY, "" + isSkipped, activity);
    }


    public static boolean isRegistered(Activity activity){
        return BooleanHelper.isTrue(SharedPreferencesHelper.getString(IS_REGISTERED_KEY, null, activity));
    }

    /**
     * Writes "true" only when isRegistered is true, so passing false leaves any earlier value in
     * place, and the result is true in both cases.
     */
    public static boolean setIsRegistered(boolean isRegistered, Activity activity){
        if(isRegistered)
            SharedPreferencesHelper.saveString(IS_REGISTERED_KEY, "true", activity);
        return true;
    }
}
