/*
 * Exercises the sub-theme views on a plain Robolectric activity. SubThemeContentView must split
 * marked-up text into rows. SubThemeEditView must show a sub-theme and remove itself only after
 * its delete dialog is confirmed. SubThemeTopicView and TitleImageView must show the texts they
 * are given.
 */
package app.support.unge.Voting.content;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.unge.AppTestBase;
import app.support.unge.Voting.ObjectClasses.SubTheme;
import app.support.unge.Voting.ObjectClasses.Topic;
import app.tutorial.center.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class ContentViewsTest extends AppTestBase {

    /**
     * Serves as the context for every view built in a test; JUnit builds a fresh activity for each
     * test method because it creates a new test instance per method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void contentTextBecomesBoldListingAndPlainLines() {
        SubThemeContentView view = new SubThemeContentView(activity);
        // Segments are separated by "|". Six segments go in and five rows come out, so the "[img]"
        // segment adds no child here. The bold, listing and plain segments each add one row.
        view.setContent("[b]Titel[/b]|[img]bild[/img]|- Punkt|1. Erstens|Schluss|(a. Klammer");
        LinearLayout box = view.getImageBox();
        assertEquals(5, box.getChildCount());
        TextView bold = (TextView) box.getChildAt(0);
        assertEquals("Titel", bold.getText().toString());
        assertEquals(Typeface.BOLD, bold.getTypeface().getStyle());
        // Lines that start with "- ", with a number and a dot, or with "(a." become listing rows
        // whose prefix and text sit in two separate views.
        assertListing(box.getChildAt(1), "- ", "Punkt");
        assertListing(box.getChildAt(2), "1. ", "Erstens");
        assertEquals("Schluss", ((TextView) box.getChildAt(3)).getText().toString());
        assertListing(box.getChildAt(4), "(a. ", "Klammer");
    }

    private static void assertListing(View entry, String prefix, String text) {
        assertEquals(prefix, ((TextView) entry.findViewById(R.id.mylistingElementPrefix)).getText().toString());
        assertEquals(text, ((TextView) entry.findViewById(R.id.mylistingElementText)).getText().toString());
    }

    @Test
    public void editViewIsFilledAndDeletedOnlyAfterYes() {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Inflates the view against the parent and then adds it, because deletion is checked by
        // whether the view leaves that parent.
        SubThemeEditView edit = SubThemeEditView.inflate(parent);
        parent.addView(edit);
        edit.fillSubThemeEditView(new SubTheme(new Topic("Thema", null), "Inhalt"));
        assertEquals("Thema", edit.getCatagoryTitle().getText().toString());
        assertEquals("Inhalt", edit.getCatagoryText().getText().toString());

        // Answers the first delete press with the negative button, which must leave the view in
        // place; the second press is answered yes and must remove the view, leaving the parent
        // empty.
        edit.findViewById(R.id.deleteSubTheme).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertSame(parent, edit.getParent());

        edit.findViewById(R.id.deleteSubTheme).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(edit.getParent());
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void topicAndTitleImageShowTheirTexts() {
        SubThemeTopicView topic = new SubThemeTopicView(activity);
        // A single image name must give exactly one child in the topic's image box.
        topic.setTopic(new Topic("Thema", Arrays.asList("title_front")), 0);
        assertEquals("Thema", topic.getTitleTextView().getText().toString());
        assertEquals(1, topic.getImageBox().getChildCount());

        TitleImageView title = new TitleImageView(activity);
        title.setTitleImageName("Titel", "#tag", "Worum es geht", "title_front");
        assertEquals("Titel", text(title, R.id.titleTextView));
        assertEquals("#tag", text(title, R.id.titleTagView));
        assertEquals("Worum es geht", text(title, R.id.mTitleDescriptionView));
        // kurzInfo shows a fixed label rather than one of the four values passed in.
        assertEquals("Beschreibung: ", text(title, R.id.kurzInfo));
    }

    private static String text(ViewGroup view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
