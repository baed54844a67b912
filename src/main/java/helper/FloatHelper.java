package helper;

public class FloatHelper {

	/**
	 * The number in the text; 0 when the text is null or no number.
	 */
	public static float getFloatFromString(String text) {
		try {
			// Also accepts forms like "1e3", "NaN" and "Infinity".
			return Float.parseFloat(text.trim());
		} catch (Exception e) {
			return 0f;
		}
	}
}
