/*
 * Checks that SingleWordPressViewActivity, started with one WordPress post as JSON in its "json"
 * extra, shows the post title in the header, the post HTML in the WebView and one picture with a
 * drawable in the image list.
 */
package app.support.unge;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tutorial.center.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SingleWordPressViewActivityTest extends AppTestBase {

    @Test
    public void showsTitleContentAndPictures() throws Exception {
        writePicture("p.png");
        // Takes the first post of the shared fixture after its {{base}} placeholder is replaced by
        // the test server's address, so any URLs in it point at that server.
        String post = new JSONObject(FirstStartTest.WORDPRESS.replace("{{base}}", server.getBaseUrl())).getJSONArray("posts").getString(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleWordPressViewActivity.class).putExtra("json", post);
        SingleWordPressViewActivity activity = Robolectric.buildActivity(SingleWordPressViewActivity.class, intent).setup().get();

        assertEquals("Post", ((TextView) activity.findViewById(R.id.header)).getText().toString());
        WebView content = (WebView) activity.findViewById(R.id.content);
        // Reads the HTML from Robolectric's shadow, which records the last loadDataWithBaseURL
        // call instead of rendering it.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<p>Inhalt</p>"));
        LinearLayout pictures = (LinearLayout) activity.findViewById(R.id.imageListLinearLayout);
        assertEquals(1, pictures.getChildCount());
        assertNotNull(((ImageView) pictures.getChildAt(0)).getDrawable());
    }
}
