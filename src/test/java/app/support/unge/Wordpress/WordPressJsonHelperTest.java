/*
 * Checks WordpressGetFeedService.getListOfWordPressData. In the first test nothing is written
 * before the call, and the result must be empty. In the second, a two-post document is written as
 * wordpress.json, and each post must keep its title and link and get one image string per
 * attachment.
 */
package app.support.unge.Wordpress;

import android.app.Activity;

import app.support.unge.AppTestBase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WordPressJsonHelperTest extends AppTestBase {

    @Test
    public void anErrorAnswerGivesAnEmptyList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(WordpressGetFeedService.getListOfWordPressData(WordPressConfig.jsonAddress, activity).isEmpty());
    }

    @Test
    public void aPostKeepsItsFieldsWithOrWithoutAttachments() throws Exception {
        writePicture("bild.png");
        // The first post has an empty attachment list and the second has one attachment, which
        // points at the picture written just above, so both cases are covered.
        write("wordpress.json", "{\"posts\":["
                + "{\"title\":\"Ohne Bild\",\"content\":\"c\",\"excerpt\":\"e\",\"date\":\"2026-12-04 09:15:00\",\"url\":\"http://blog.example/ohne\",\"attachments\":[]},"
                + "{\"title\":\"Mit Bild\",\"content\":\"<p>Text</p>\",\"excerpt\":\"e\",\"date\":\"2026-12-11 18:30:00\",\"url\":\"http://blog.example/mit\","
                + "\"attachments\":[{\"url\":\"{{base}}/images/bild.png\"}]}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        List<WordPressFeedData> posts = WordpressGetFeedService.getListOfWordPressData(WordPressConfig.jsonAddress, activity);

        assertEquals(2, posts.size());
        assertEquals("Ohne Bild", posts.get(0).getTitle());
        assertEquals("http://blog.example/ohne", posts.get(0).getLink());
        assertTrue(posts.get(0).getListOfImagesAsString().isEmpty());
        WordPressFeedData post = posts.get(1);
        assertEquals("Mit Bild", post.getTitle());
        assertEquals("http://blog.example/mit", post.getLink());
        assertEquals(1, post.getListOfImagesAsString().size());
        // Only checks that the stored image string is non-empty, not its exact form.
        assertFalse(post.getListOfImagesAsString().get(0).isEmpty());
    }
}
