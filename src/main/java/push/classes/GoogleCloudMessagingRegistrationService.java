package push.classes;

import android.app.Activity;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GoogleCloudMessagingRegistrationService {

	/**
	 * Registers with the push service for that sender and gives the registration id; a failure
	 * throws.
	 */
	public static String getRegistrationId(String senderId, Activity activity) throws Exception {
		// register waits on the network, so it belongs off the main thread.
		return GoogleCloudMessaging.getInstance(activity).register(senderId);
	}
}
