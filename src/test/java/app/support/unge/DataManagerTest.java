/*
 * Checks that DataManager's setters store values and do not only fill static fields. Once every
 * value has been set, the statics are nulled as a new process would find them. The getters and
 * initDataManager must then bring each value back from storage.
 */
package app.support.unge;

import android.app.Activity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DataManagerTest extends AppTestBase {

    @Test
    public void storedValuesSurviveAFreshProcess() throws Exception {
        // A plain Activity is enough here as the context for DataManager's storage.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Right after the reset nothing is stored, so every getter starts out null or false; this
        // proves the later values come from this test.
        DataManager.initDataManager(activity);
        assertNull(DataManager.lastTimeUpdatedFeed);
        assertNull(DataManager.getRegisteredId(activity));
        assertFalse(DataManager.isRegistered(activity));
        assertFalse(DataManager.isRegistrationSkipped(activity));

        DataManager.setRegisteredId("reg-1", activity);
        DataManager.setUserName("Anna", activity);
        DataManager.setLastTimeUpdatedFeed(1700000000000L, activity);
        DataManager.setRegistrationSkipped(true, activity);
        DataManager.setIsRegistered(true, activity);

        // a fresh process: the statics are gone, the stored preferences stay
        Field registeredId = DataManager.class.getDeclaredField("registeredId");
        registeredId.setAccessible(true);
        // registeredId is private and needs reflection; userName and lastTimeUpdatedFeed can be
        // reached directly.
        registeredId.set(null, null);
        DataManager.userName = null;
        DataManager.lastTimeUpdatedFeed = null;

        // getRegisteredId must reload the id on its own, before initDataManager runs, while
        // userName and lastTimeUpdatedFeed come back only through initDataManager.
        assertEquals("reg-1", DataManager.getRegisteredId(activity));
        DataManager.initDataManager(activity);
        assertEquals("Anna", DataManager.userName);
        assertEquals(Long.valueOf(1700000000000L), DataManager.lastTimeUpdatedFeed);
        assertTrue(DataManager.isRegistrationSkipped(activity));
        assertTrue(DataManager.isRegistered(activity));
    }
}
