/*
 * URL-encodes text as UTF-8, giving the text back unchanged when encoding throws.
 */
package helper;

import java.net.URLEncoder;

public class EncodingHelper {

	public static String encodeUtf8(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (Exception e) {
			return text;
		}
	}
}
