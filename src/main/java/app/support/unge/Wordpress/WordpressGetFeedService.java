/*
 * Fetches the feed text from the given address with HttpGetRequestHelper and passes it, with the
 * activity used for image loading, to WordPressJsonHelper for parsing.
 */
package app.support.unge.Wordpress;

import android.app.Activity;

import helper.HttpGetRequestHelper;

import java.util.List;

public class WordpressGetFeedService {

	public static List<WordPressFeedData> getListOfWordPressData(String jsonAddress, Activity activity) {
		String jsonResponse = HttpGetRequestHelper.getResponseFromUrl(jsonAddress);
		List<WordPressFeedData> listOfWordPressFeedData = WordPressJsonHelper.getWordPressDataFromJson(activity, jsonResponse);
		return listOfWordPressFeedData;
	}
}
