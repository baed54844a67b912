/*
 * Turns an incoming push message into a system notification. onHandleIntent reads title, type,
 * link and text from the intent extras and, only when type is present, calls sendNotification.
 * That posts a notification only for type youtube and only while the user setting allows
 * notifications; tapping it opens the link. onHandleIntent ends by releasing the wake lock held by
 * GoogleCloudMessagingBroadcastReceiver.
 */
package push.classes;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import app.support.unge.UserChoosedSettings.UserSettings;
import app.tutorial.center.R;

import helper.DecodingHelper;

public class ShowNotificationService extends IntentService {
	/**
	 * Both senders use this one id, so a new notification replaces the one still shown instead of
	 * stacking.
	 */
	public static final int NOTIFICATION_ID = 1000;
	/**
	 * Reassigned from getSystemService on each send.
	 */
	NotificationManager mNotificationManager;

	public ShowNotificationService() {
		super(ShowNotificationService.class.getName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		if (!extras.isEmpty()) {
			String title = extras.getString("title");
			String type = extras.getString("type");
			String link = extras.getString("link");
			String text = extras.getString("text");
			// Messages without a type are dropped without a notification; the wake lock release
			// below still runs.
			if(type != null){
				Log.v("ShowNotificationService", "type "+type);
				sendNotification(title, text, link, type);
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GoogleCloudMessagingBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void sendNotification(String title, String text, String link,
			String type) {
		mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		boolean showNotification = false;

		// Any other type, or youtube while notifications are switched off, leaves showNotification
		// false and posts nothing.
		if (type != null && type.equals("youtube")) {
			// nur anzeigen wenn push aktiviert
			if (UserSettings.areNoticationsActivated(getApplicationContext()))
				showNotification = true;
		}
		if (showNotification) {
			// Erzeuge neue Notification
			Intent intent;
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			// FLAG_UPDATE_CURRENT makes an already existing matching pending intent take this
			// intent's extras instead of keeping the old ones.
			final PendingIntent contentIntent = PendingIntent.getActivity(this,
					0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			Log.v("NOTIFICATION_ID",
					"decoded title " + DecodingHelper.decodeUtf8(title));
			// Title and text are passed through DecodingHelper; big-text style shows the full text
			// when expanded, and auto-cancel removes the notification once tapped.
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
					.setSmallIcon(R.drawable.app_icon)
					.setContentTitle(DecodingHelper.decodeUtf8(title))
					.setStyle(new NotificationCompat.BigTextStyle().bigText(DecodingHelper.decodeUtf8(text)))
					.setContentText(DecodingHelper.decodeUtf8(text))
					.setAutoCancel(true);

			// Pattern alternates off and on times in ms: wait 1000, vibrate 1000, wait 1000,
			// vibrate 1000, wait 1000.
			mBuilder.setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 });
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.app_icon);
			mBuilder.setLargeIcon(bm);
			// ARGB light colour, blinking 3000 ms on and 3000 ms off.
			mBuilder.setLights(0xffff00ff, 3000, 3000);
			mBuilder.setContentIntent(contentIntent);
			mNotificationManager.notify(
					ShowNotificationService.NOTIFICATION_ID, mBuilder.build());
		}
	}

	/**
	 * Shows title and message as given, without decoding, a type check or a content intent; only
	 * the notifications setting gates it.
	 */
	private void sendStandardNotification(String title, String msg) {
		mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		if (UserSettings.areNoticationsActivated(getApplicationContext())) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.app_icon);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
					.setSmallIcon(R.drawable.app_icon)
					.setContentTitle(title)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
					.setContentText(msg).setAutoCancel(true);
			mBuilder.setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 });
			mBuilder.setLargeIcon(bm);
			mBuilder.setLights(0xffffffff, 3000, 3000);
			mNotificationManager.notify(
					ShowNotificationService.NOTIFICATION_ID, mBuilder.build());
		}
	}

}
