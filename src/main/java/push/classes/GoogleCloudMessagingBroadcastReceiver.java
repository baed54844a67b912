package push.classes;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Hands a push message with its extras (title, type, link, text) to ShowNotificationService,
 * holding a wake lock until the service is done.
 */
public class GoogleCloudMessagingBroadcastReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The received intent is reused, so its extras reach the service.
		ComponentName service = new ComponentName(context.getPackageName(), ShowNotificationService.class.getName());
		// The wake lock is held until the service completes this same intent.
		startWakefulService(context, intent.setComponent(service));
	}
}
