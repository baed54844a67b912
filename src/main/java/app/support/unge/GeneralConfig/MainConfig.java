/*
 * Static settings for the remote addresses, account names, drawable ids and texts that the feed
 * sources read.
 */
package app.support.unge.GeneralConfig;

import app.support.unge.Youtube.YoutubeAccount;
import app.tutorial.center.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings; the addresses are mutable statics, so changing them affects the next fetch.
 */
public class MainConfig {

	// addresses of the remote services
	public static String appspotUrl = "http://backend.example"; // the app's registration backend
	/**
	 * The base addresses end without a slash. The services append paths that start with "/", for
	 * example "/1.1/statuses/...".
	 */
	public static String YOUTUBE_API_ADDRESS = "https://www.googleapis.com/youtube/v3";
	public static String TWITTER_API_ADDRESS = "https://api.twitter.com";
	public static String INSTAGRAM_API_ADDRESS = "https://api.instagram.com";

	public static final String YOUTUBE_ANDROID_API_KEY = "YOUR_YOUTUBE_API_KEY";

	/**
	 * Screen name whose timeline MainActivity.reloadFeed loads for the main Twitter items.
	 */
	public static final String TWITTER_USER_NAME = "kanal_news";
	/**
	 * A second timeline, loaded through getFeedListDeveloper.
	 */
	public static final String DEVELOPER_TWITTER_USER_NAME = "kanal_dev";
	public static final String DEVELOPER_POSTINGPREFIX = "#appdev ";
	public static final String DEVELOPER_GENERAL_POSTINGPREFIX = "#app ";
	public static final String DEVELOPER_CHANNEL_LOGO_BACKGROUND_COLOR = "#3F51B5";
	/**
	 * Resource ids are fixed when the app is built, so these can be final, unlike the address
	 * fields.
	 */
	public static final int DEVELOPER_TYPE_LOGO_ID = R.drawable.developerlogo;

	/**
	 * Placed into the Instagram URL path by the reload.
	 */
	public static final String INSTAGRAM_USER_ID = "1234567";
	public static final String SURVEY_FILTER_IDENTIFIER = "SURVEY";

	public static final String TITLE_IMAGE_TITLE = "Willkommen";
	public static final int TITLE_IMAGE_FRONT_IMAGE_ID = R.drawable.title_front;
	public static final int TITLE_IMAGE_BACK_IMAGE_ID = R.drawable.title_back;

	public static String thanksText = "Danke, dass du die App nutzt!";

	/**
	 * Builds a new list on each call, so a caller may change it without affecting later calls.
	 */
	public static List<YoutubeAccount> getListOfYoutubeAccounts() {
		List<YoutubeAccount> listOfYoutubeAccounts = new ArrayList<YoutubeAccount>();
		listOfYoutubeAccounts.add(new YoutubeAccount("Kanal", "UCkanal0000000000000000"));
		return listOfYoutubeAccounts;
	}
}
