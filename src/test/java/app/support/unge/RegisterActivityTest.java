/*
 * Covers the three outcomes of RegisterActivity. An empty name is refused with a toast and nothing
 * is started. A name is registered with the server, and the returned id is shown, stored and
 * followed by MainActivity. Skipping stores the skip flag and opens MainActivity without
 * contacting the server.
 */
package app.support.unge;

import android.widget.EditText;
import android.widget.TextView;

import app.tutorial.center.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTestBase {

    @Test
    public void anEmptyNameIsRefused() {
        RegisterActivity activity = start(RegisterActivity.class);
        activity.findViewById(R.id.register_gcmserver).performClick();
        // The refusal is only the German toast; the null check shows no activity was started.
        assertEquals("Gib zuerst einen Benutzernamen ein.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNameGetsAnIdIsRegisteredAndLeadsToTheFeed() throws Exception {
        final RegisterActivity activity = start(RegisterActivity.class);
        ((EditText) activity.findViewById(R.id.userNameEditText)).setText("Jürgen");
        activity.findViewById(R.id.register_gcmserver).performClick();
        // Registration runs off the main thread, and the activity finishing marks its end.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // The id that the server handed out for this name must be the one shown in regId and the
        // one DataManager stored.
        String registeredId = server.getRegistrations().get("Jürgen");
        assertEquals(registeredId, ((TextView) activity.findViewById(R.id.regId)).getText().toString());
        assertEquals(registeredId, DataManager.getRegisteredId(activity));
        assertTrue(DataManager.isRegistered(activity));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipLeadsToTheFeed() {
        RegisterActivity activity = start(RegisterActivity.class);
        activity.findViewById(R.id.skippRegistrationButton).performClick();
        assertTrue(DataManager.isRegistrationSkipped(activity));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Skipping must leave the server's registrations empty.
        assertTrue(server.getRegistrations().isEmpty());
    }
}
