/*
 * Reads and writes strings in one private preferences file named "SharedPreferencesHelper". The
 * handle is cached in a static field by whichever Activity or Context asks for it first, and later
 * calls reuse it whatever argument they pass. Passing an Activity picks the Activity overloads.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {

	private static SharedPreferences prefs;

	private static SharedPreferences getSharedPreferences(Activity activity) {
		if(prefs == null) {
			prefs = activity.getSharedPreferences("SharedPreferencesHelper", activity.MODE_PRIVATE);
		}
		return prefs;
	}

	public static String getString(String string, String defaultValue, Activity activity) {
		return getSharedPreferences(activity).getString(string, defaultValue);
	}

	public static void saveString(String whereToStore, String contentThatShouldBeStored, Activity activity) {
		SharedPreferences.Editor editor = getSharedPreferences(activity).edit();
		editor.putString(whereToStore, contentThatShouldBeStored);
		// apply updates memory at once and writes to disk in the background, while the Context
		// overload below uses commit, which writes before it returns.
		editor.apply();
	}

	private static SharedPreferences getSharedPreferences(Context context) {
		if(prefs == null) {
			prefs = context.getSharedPreferences("SharedPreferencesHelper", context.MODE_PRIVATE);
		}
		return prefs;
	}

	public static String getString(String string, String defaultValue, Context context) {
		return getSharedPreferences(context).getString(string, defaultValue);
	}

	public static void saveString(String whereToStore, String contentThatShouldBeStored, Context context) {
		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.putString(whereToStore, contentThatShouldBeStored);
		editor.commit();
	}
}
