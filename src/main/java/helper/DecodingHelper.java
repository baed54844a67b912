package helper;

import java.net.URLDecoder;

public class DecodingHelper {

	/**
	 * Gives the text unchanged when it is null or no valid URL encoding.
	 */
	public static String decodeUtf8(String text) {
		try {
			// A "+" becomes a space, as EncodingHelper writes spaces.
			return URLDecoder.decode(text, "UTF-8");
		} catch (Exception e) {
			return text;
		}
	}
}
