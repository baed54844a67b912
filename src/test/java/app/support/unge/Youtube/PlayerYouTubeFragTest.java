/*
 * Adds a PlayerYouTubeFrag for video "abc" to a plain activity. It then reads the fragment's
 * private activePlayer field by reflection to check that this video is loaded and playing.
 */
package app.support.unge.Youtube;

import android.app.Activity;

import app.support.unge.AppTestBase;

import com.google.android.youtube.player.LocalYouTubePlayer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlayerYouTubeFragTest extends AppTestBase {

    @Test
    public void theFragmentLoadsItsVideoIntoItsPlayer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerYouTubeFrag frag = PlayerYouTubeFrag.newInstance("abc");
        // commitNow attaches the fragment at once, so its player exists before the field is read.
        activity.getFragmentManager().beginTransaction().add(frag, "player").commitNow();
        Field field = PlayerYouTubeFrag.class.getDeclaredField("activePlayer");
        field.setAccessible(true);
        LocalYouTubePlayer player = (LocalYouTubePlayer) field.get(frag);
        assertEquals("abc", player.getVideoId());
        assertTrue(player.isPlaying());
    }
}
