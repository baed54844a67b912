/*
 * Runs a push message through the app. GoogleCloudMessagingBroadcastReceiver gets a RECEIVE intent
 * and must start ShowNotificationService, whose intent is then handled directly. A "youtube"
 * message must post a notification with the URL-decoded title and text that opens the link with
 * ACTION_VIEW. A message of another type must post no notification.
 */
package push.classes;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.support.unge.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestBase {

    private NotificationManager receive(String type) {
        Application application = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Neues%20Video").putExtra("type", type)
                .putExtra("link", "http://www.youtube.com/watch?v=vid1").putExtra("text", "Jetzt%20ansehen");
        // Calls the receiver directly rather than through a broadcast; the service it starts is
        // read back from Robolectric's record of started services.
        new GoogleCloudMessagingBroadcastReceiver().onReceive(application, message);
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(ShowNotificationService.class.getName(), started.getComponent().getClassName());
        // create and handleIntent run the IntentService's work on the test thread, so any
        // notification exists once this returns.
        Robolectric.buildIntentService(ShowNotificationService.class, started).create().handleIntent();
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aYoutubeMessagePostsANotificationThatOpensTheLink() throws Exception {
        NotificationManager notifications = receive("youtube");
        Notification notification = shadowOf(notifications).getNotification(ShowNotificationService.NOTIFICATION_ID);
        assertEquals("Neues Video", shadowOf(notification).getContentTitle().toString());
        assertEquals("Jetzt ansehen", shadowOf(notification).getContentText().toString());
        assertEquals("Jetzt ansehen", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://www.youtube.com/watch?v=vid1", opened.getDataString());
    }

    @Test
    public void anotherTypePostsNone() {
        assertTrue(shadowOf(receive("news")).getAllNotifications().isEmpty());
    }
}
