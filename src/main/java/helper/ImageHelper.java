package helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class ImageHelper {

	/**
	 * The bitmap held by a text of DownloadImageService; null when the text holds none.
	 */
	public static Bitmap getBitmapFromString(Context context, String bitmapAsString) {
		try {
			// Text that is no Base64 throws here and gives null; bytes that hold no picture give
			// null from decodeByteArray.
			byte[] bytes = Base64.decode(bitmapAsString, Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Null when the file cannot be decoded.
	 */
	public static Bitmap getBitmapForAbsolutePath(String absolutePath) {
		return BitmapFactory.decodeFile(absolutePath);
	}
}
