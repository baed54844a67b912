/*
 * Obtains a push registration id for an activity. getRegisterId asks
 * GoogleCloudMessagingRegistrationService for the id only when GooglePlayHelper reports Google
 * Play installed; otherwise it shows a long toast and returns null.
 */
package push.classes;

import android.app.Activity;
import android.widget.Toast;

import helper.GooglePlayHelper;

public class RegisterService {

	/**
	 * Any exception from the registration call is printed and swallowed, so callers get null
	 * rather than an error.
	 */
	private static String getRegisteredIdFromNewRegistration(Activity activity) {
		String registeredId = null;
		try {
			registeredId = GoogleCloudMessagingRegistrationService
					.getRegistrationId("YOUR_GCM_SENDER_ID",
							activity);
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return registeredId;
	}

	public static String getRegisterId(final Activity activity) {
		String registeredId = null;
		if (GooglePlayHelper.isGoogelPlayInstalled(activity)) {
			registeredId = getRegisteredIdFromNewRegistration(activity);
		} else {
			// Posted via runOnUiThread so the toast is shown on the UI thread.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(
							activity,
							"Fehler: Google Play Service scheint nicht aktuell genug oder nicht installiert zu sein.",
							Toast.LENGTH_LONG).show();
				}
			});
		}
		return registeredId;
	}
}
