/*
 * Reads a string extra from the intent that started the activity, falling back to the given
 * default when the extra is absent.
 */
package helper;

import android.app.Activity;

public class ExtraHelper {

	public static String getStringExtra(Activity activity, String name, String defaultValue) {
		String extra = activity.getIntent().getStringExtra(name);
		return extra != null ? extra : defaultValue;
	}
}
