/*
 * Converts between WordPress date text in "yyyy-MM-dd HH:mm:ss" form, read in the default time
 * zone, and Timestamp. Any parse or format failure, null input included, returns null.
 */
package app.support.unge.Wordpress;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WordpressTimeHelper {

	public static Timestamp convertToTimestamp(String stringToFormat) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Timestamp outputTimeStamp = null;
		try {
			Date startDate = formatter.parse(stringToFormat);
			// shifts the parsed time by two hours
			outputTimeStamp = new Timestamp(startDate.getTime()+ 2 * 3600000);
		} catch (Exception forFallThrough) {

		}
		return outputTimeStamp;
	}

	/**
	 * Formats without undoing the two-hour shift, so text of "10:00:00" parsed and formatted back
	 * reads "12:00:00".
	 */
	public static String convertToString(Timestamp timeStamp) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String outputTimeStamp = null;
		try {
			outputTimeStamp = formatter.format(timeStamp);
		} catch (Exception forFallThrough) {

		}
		return outputTimeStamp;
	}
}
