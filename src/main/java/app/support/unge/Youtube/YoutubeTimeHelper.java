/*
 * Converts between YouTube time text in "yyyy-MM-dd'T'HH:mm:ss.SSS" form, read in the default time
 * zone, and Timestamp. Text without the milliseconds part, null input or any other failure returns
 * null.
 */
package app.support.unge.Youtube;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class YoutubeTimeHelper {

	public static Timestamp convertToTimestamp(String stringToFormat) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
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
	 * Formats without undoing the two-hour shift, so "10:00:00.000" text parsed and formatted back
	 * reads "12:00:00.000".
	 */
	public static String convertToString(Timestamp timeStamp) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		String outputTimeStamp = null;
		try {
			outputTimeStamp = formatter.format(timeStamp);
		} catch (Exception forFallThrough) {

		}
		return outputTimeStamp;
	}
}
