package helper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetRequestHelper {

	/**
	 * Never null: the body, "Error:" and the status for a failed request, or "Error:" and the
	 * reason when no connection can be made.
	 */
	public static String getResponseFromUrl(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			int status = connection.getResponseCode();
			// From 400 up the status is returned and the body is never read, e.g. "Error:404".
			if (status >= 400) {
				connection.disconnect();
				return "Error:" + status;
			}
			String body = new String(readAll(connection.getInputStream()), "UTF-8");
			connection.disconnect();
			return body;
		} catch (Exception e) {
			// The exception's text, e.g. after the 15 s connect or 30 s read limit.
			return "Error:" + e;
		}
	}

	/**
	 * Reads to the end of the stream and closes it; the whole body is held in memory.
	 */
	public static byte[] readAll(InputStream inputStream) throws java.io.IOException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int read; (read = inputStream.read(buffer)) != -1; ) {
			outputStream.write(buffer, 0, read);
		}
		inputStream.close();
		return outputStream.toByteArray();
	}
}
