package app.support.unge.imagestuff;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import helper.HttpGetRequestHelper;

import java.io.ByteArrayOutputStream;
import java.net.URL;

/**
 * Any failure, including a bitmap of null from bytes that hold no picture, ends in the catch below
 * and gives null.
 */
public class DownloadImageService {

	/**
	 * Downloads the picture and gives it as Base64 text that ImageHelper.getBitmapFromString turns
	 * back into the bitmap; compressed as JPEG when compress is set, else as PNG. Null on failure.
	 */
	public static String getBitmapAsStringFromUrl(String url, Activity activity, boolean compress) {
		try {
			byte[] bytes = HttpGetRequestHelper.readAll(new URL(url).openStream());
			Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// JPEG uses the quality of 80; PNG is lossless and ignores it.
			bitmap.compress(compress ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 80, outputStream);
			return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
