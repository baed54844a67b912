/*
 * Checks YoutubeService.getChannelInfoForChannelId. A channel id with nothing written for it must
 * give a channel with no videos. A written result of three items must give only the two items that
 * carry a videoId, in their original order.
 */
package app.support.unge.Youtube;

import android.app.Activity;

import app.support.unge.AppTestBase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class YoutubeServiceTest extends AppTestBase {

    @Test
    public void anUnknownChannelGivesAChannelWithoutVideos() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Channel channel = YoutubeService.getChannelInfoForChannelId(new YoutubeAccount("Kanal", "UCunbekannt"), 5, activity);
        assertTrue(channel.getListOfYoutubeVideoVideos().isEmpty());
    }

    @Test
    public void anItemWithoutVideoIdIsSkippedAndTheOthersKept() throws Exception {
        // One snippet is shared by all three items, so they differ only in their id object.
        String snippet = "\"snippet\":{\"publishedAt\":\"2026-12-10T16:00:00.000Z\",\"channelId\":\"UCk\",\"title\":\"T\","
                + "\"description\":\"D\",\"thumbnails\":{\"high\":{\"url\":\"{{base}}/images/b.png\"}},\"channelTitle\":\"Kanal\"}";
        write("youtube/UCk.json", "{\"pageInfo\":{\"totalResults\":3},\"items\":["
                + "{\"id\":{\"videoId\":\"v1\"}," + snippet + "},"
                + "{\"id\":{\"kind\":\"youtube#playlist\",\"playlistId\":\"p\"}," + snippet + "},"
                + "{\"id\":{\"videoId\":\"v3\"}," + snippet + "}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        List<YoutubeVideo> videos = YoutubeService.getChannelInfoForChannelId(new YoutubeAccount("Kanal", "UCk"), 5, activity)
                .getListOfYoutubeVideoVideos();

        // The middle item is a playlist with no videoId, so two of the three items remain and v1
        // stays ahead of v3.
        assertEquals(2, videos.size());
        assertEquals("v1", videos.get(0).getVideoId());
        assertEquals("v3", videos.get(1).getVideoId());
    }
}
