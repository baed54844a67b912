/*
 * Turns a WordPress JSON feed into WordPressFeedData objects. getWordPressDataFromJson takes the
 * root "posts" array and hands each post, turned back into a string, to getWordPressFeedData. That
 * method reads the text fields, fetches the first attachment image through DownloadImageService
 * and builds one object per post. Parsing errors never leave either method: the list form stops
 * where it fails, and the single form falls back to an empty object.
 */
package app.support.unge.Wordpress;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import app.support.unge.imagestuff.DownloadImageService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordPressJsonHelper {

	public static List<WordPressFeedData> getWordPressDataFromJson(Activity activity, String jsonResponse) {
		List<WordPressFeedData> listOfWordPressFeedData = new ArrayList<WordPressFeedData>();
		try {
			Log.v("WordPressJsonHelper", "jsonResponse " + jsonResponse);
			JSONObject mainJsonObject = new JSONObject(jsonResponse);
			// A root that is not JSON or has no "posts" gives an empty list. A post with missing
			// fields still adds an empty object rather than being skipped, but an element that is
			// not an object ends the loop and returns only the posts gathered before it.
			JSONArray postsJsonArray = mainJsonObject.getJSONArray("posts");
			for (int i = 0; i < postsJsonArray.length(); i++) {
				JSONObject postJsonObject = postsJsonArray.getJSONObject(i);
				WordPressFeedData wordPressFeedData = getWordPressFeedData(activity, postJsonObject.toString());
				Log.v("WordPressJsonHelper", "we add wordPressFeedData " + wordPressFeedData);
				listOfWordPressFeedData.add(wordPressFeedData);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return listOfWordPressFeedData;
	}

	/**
	 * Never returns null; a post that cannot be read gives an object of empty strings and an
	 * empty image list.
	 */
	@NonNull
	public static WordPressFeedData getWordPressFeedData(Activity activity, String postJsonObjectAsString) {
		WordPressFeedData resultWordPressFeedData;

		try {
			JSONObject postJsonObject = new JSONObject(postJsonObjectAsString);
			String title = postJsonObject.getString("title");
			String content = postJsonObject.getString("content");
			String excerpt = postJsonObject.getString("excerpt");
			JSONArray attachmentsJsonArray = postJsonObject.optJSONArray("attachments");
			// Only the first attachment is used as the post image; a post without attachments
			// keeps its texts and gets an empty image list.
			String imageAsString = null;
			if (attachmentsJsonArray != null && attachmentsJsonArray.length() > 0) {
				JSONObject firstAttachmentJsonObject = (JSONObject) attachmentsJsonArray.get(0);
				String urlOfImage = firstAttachmentJsonObject.getString("url");
				Log.v("WordPressJsonHelper", "urlOfImage " + urlOfImage);
				// Whatever string DownloadImageService returns is kept; a null result leaves the
				// image list empty.
				imageAsString = DownloadImageService.getBitmapAsStringFromUrl(urlOfImage, activity, true);
			}

			// These reads come after the image fetch, so a post without "date" or "url" loses the
			// fetched image too and ends as the empty fallback object.
			String date = postJsonObject.getString("date");
			String link = postJsonObject.getString("url");

			List<String> listOfImagesAsString = new ArrayList<String>();
			if (imageAsString != null) {
				listOfImagesAsString.add(imageAsString);
			}

			// The whole post JSON is kept as the first field, next to the values taken from it.
			resultWordPressFeedData = new WordPressFeedData(postJsonObjectAsString, title, content, excerpt, listOfImagesAsString, date, link);

		} catch (Exception e) {
			resultWordPressFeedData = new WordPressFeedData("", "", "", "", new ArrayList<String>(), "", "");
		}
		return resultWordPressFeedData;
	}
}
