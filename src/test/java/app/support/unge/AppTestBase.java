/*
 * Sets up every Robolectric test in two steps: it wipes the static fields that would carry state
 * between tests in one class loader, then starts a new server over a temporary folder and points
 * the app at it. Subclasses fill the folder with write and writePicture, then drive the main
 * looper with idle or idleUntil, and start activities fully set up with start. The server is
 * stopped after each test, and the folder goes with the rule.
 */
package app.support.unge;

import android.app.Activity;
import android.os.Looper;

import app.support.unge.FeedStuff.MyAdapter;
import app.support.unge.UserChoosedSettings.UserSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;
import stubs.start.AppStart;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a fresh app state, and a stand-in server serving the content that it writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * A TemporaryFolder rule creates a new folder before each test and deletes it afterwards, so
     * content written by one test never reaches the next.
     */
    @Rule
    public TemporaryFolder contentFolder = new TemporaryFolder();
    protected StandInServer server;

    @Before
    public void startServerAndResetApp() throws Exception {
        // the app's static state outlives a test in the same class loader
        Field prefs = helper.SharedPreferencesHelper.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        Field registeredId = DataManager.class.getDeclaredField("registeredId");
        registeredId.setAccessible(true);
        registeredId.set(null, null);
        DataManager.lastTimeUpdatedFeed = null;
        MainActivity.mPlayer = null;
        MainActivity.VIDEO_ID = null;
        MyAdapter.lastYouTubePlayerView = null;
        MyAdapter.lastThumbnailImageView = null;
        MyAdapter.lastThumbnailLayoutImageView = null;
        // The collection is emptied in place rather than replaced, since it is reached through a
        // static field and would otherwise keep keys from an earlier test.
        UserSettings.hiddenFilterKeys.clear();
        // The server is built over the folder's root, and tests write their content only after
        // this method has run, so files written later are still served.
        server = new StandInServer(contentFolder.getRoot());
        server.start();
        AppStart.pointAppAt(server);
        AppStart.installGooglePlayServices();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void write(String path, String text) throws Exception {
        File file = new File(contentFolder.getRoot(), path);
        // Creates any missing parent folders, so nested paths such as twitter/NAME.json can be
        // written in one call.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** A small picture that the content's answers can point at as {{base}}/images/NAME. */
    protected void writePicture(String name) throws Exception {
        File file = new File(contentFolder.getRoot(), "images/" + name);
        file.getParentFile().mkdirs();
        // Every picture is a copy of the same PNG, read from a path relative to the working
        // directory; Files.copy throws if that name already exists in images.
        Files.copy(new File("stubs/content/images/rot.png").toPath(), file.toPath());
    }

    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        // All waits share the limit 30000 passed to AppStart.idleUntil.
        AppStart.idleUntil(condition, 30000);
    }

    protected static void idle() {
        // Runs the tasks that are due now on the main looper, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        // setup drives the activity through create, start, resume and visible before returning it,
        // so its views already exist.
        return Robolectric.buildActivity(activityClass).setup().get();
    }
}
