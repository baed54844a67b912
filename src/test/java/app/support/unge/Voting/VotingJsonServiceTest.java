/*
 * Checks that VotingJsonService turns lists of users and of videos into JSON and back, with every
 * field and the order kept. It also checks that text it cannot read as the expected list gives an
 * empty list.
 */
package app.support.unge.Voting;

import app.support.unge.AppTestBase;
import app.support.unge.User;
import app.support.unge.Video;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VotingJsonServiceTest extends AppTestBase {

    @Test
    public void usersAndVideosSurviveTheRoundTrip() {
        String users = VotingJsonService.getListAsJson(Arrays.asList(new User("anna", "3", "1", "id-a"), new User("ben", "0", "7", "id-b")), null);
        List<User> back = VotingJsonService.getListFromJson(users, null);
        assertEquals(2, back.size());
        assertEquals("anna|3|1|id-a", line(back.get(0)));
        assertEquals("ben|0|7|id-b", line(back.get(1)));

        String videos = VotingJsonService.getVideoListAsJson(Arrays.asList(new Video("Folge 1", "Kanal", "42", "2025-08-27")), null);
        List<Video> videosBack = VotingJsonService.getVideoListFromJson(videos, null);
        assertEquals(1, videosBack.size());
        Video video = videosBack.get(0);
        // Joins the four video fields with "|" so the whole round trip is compared in one
        // assertion.
        assertEquals("Folge 1|Kanal|42|2025-08-27", video.getName() + "|" + video.getChannelName() + "|" + video.getNumberOfViews() + "|" + video.getDate());
    }

    /**
     * Joins the four user fields in a fixed order, so each restored user is checked field by field
     * in one comparison.
     */
    private static String line(User user) {
        return user.getName() + "|" + user.getNumberOfSharedVideosFromHim() + "|" + user.getNumberOfSharedVideosToHim() + "|" + user.getRegisteredId();
    }

    @Test
    public void aBadDocumentGivesAnEmptyList() {
        assertTrue(VotingJsonService.getListFromJson("kein json", null).isEmpty());
        // Valid JSON that only holds a user list still gives no videos.
        assertTrue(VotingJsonService.getVideoListFromJson("{\"listOfUsers\":[]}", null).isEmpty());
    }
}
