/*
 * Reports whether the Google Play services package is installed by asking the package manager for
 * its info.
 */
package helper;

import android.app.Activity;
import android.content.pm.PackageManager;

public class GooglePlayHelper {

	public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

	public static boolean isGoogelPlayInstalled(Activity activity) {
		try {
			// Flags of 0 ask for no extra details, because only the success of the lookup matters;
			// a missing package throws NameNotFoundException instead.
			activity.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
