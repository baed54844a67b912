/*
 * Checks the small parsing helpers. The WordPress and YouTube time converters parse their own
 * formats and add two hours. The number and boolean parsers are checked along with their
 * fallbacks, and ListHelper with cutting a list to its first entries.
 */
package helper;

import app.support.unge.FeedStuff.FeedData;
import app.support.unge.Twitter.TweetData;
import app.support.unge.Wordpress.WordpressTimeHelper;
import app.support.unge.Youtube.YoutubeTimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimeAndNumberHelpersTest {

    private static final long TWO_HOURS = 2 * 3600000L;

    @Test
    public void timeHelpersParseAndShiftByTwoHours() throws Exception {
        // Parses the expected time in the JVM's default time zone, so both helpers are compared
        // against local time plus two hours. For WordPress 250 ms are taken off, because its
        // format carries no fraction.
        long local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse("2026-12-11 18:30:00.250").getTime();
        assertEquals(local - 250 + TWO_HOURS, WordpressTimeHelper.convertToTimestamp("2026-12-11 18:30:00").getTime());
        // Text in another layout gives null rather than an exception: a dotted date for WordPress,
        // and a YouTube time without milliseconds.
        assertNull(WordpressTimeHelper.convertToTimestamp("11.12.2026"));
        assertEquals(local + TWO_HOURS, YoutubeTimeHelper.convertToTimestamp("2026-12-11T18:30:00.250Z").getTime());
        assertNull(YoutubeTimeHelper.convertToTimestamp("2026-12-11T18:30:00Z"));
    }

    @Test
    public void numberHelpers() {
        assertEquals(Long.valueOf(42), LongHelper.getLongOf("42"));
        assertNull(LongHelper.getLongOf("4,2"));
        // Writing 7 with two digits gives "7.00", and roundUpToInt keeps a whole value such as 5.
        // getIntegerOf returns its second argument when the text is not a number, so "zwölf" gives
        // 3.
        assertEquals("7.00", LongHelper.getStringWithNumberOfDigits(7L, 2));
        assertEquals(5, LongHelper.roundUpToInt(5L));
        assertEquals(Integer.valueOf(12), IntegerHelper.getIntegerOf("12", 3));
        assertEquals(Integer.valueOf(3), IntegerHelper.getIntegerOf("zwölf", 3));
        assertTrue(BooleanHelper.isTrue("TRUE"));
        assertTrue(BooleanHelper.isTrue("1"));
        assertFalse(BooleanHelper.isTrue("ja"));
        assertFalse(BooleanHelper.isTrue(null));
    }

    @Test
    public void listHelperCapsInOrder() {
        List<FeedData> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(new FeedData(new TweetData("" + i, "t", "l" + i, new ArrayList<String>())));
        }
        assertEquals(list.subList(0, 2), ListHelper.getFirstNumberOfListElements(list, 2));
        assertTrue(ListHelper.getFirstNumberOfListElements(list, 0).isEmpty());
    }
}
