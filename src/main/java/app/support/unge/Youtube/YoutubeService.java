/*
 * Fetches the latest videos of one YouTube channel through the Data API search endpoint and wraps
 * them in a Channel. The request asks for the snippet and id parts, ordered by date and limited to
 * maxResults. totalResults becomes the video count, and each item becomes a YoutubeVideo. The
 * channel name and subscriber count stay empty strings. The static updatingTextView, when set,
 * works as a live counter that the parser raises once for each video it reads.
 */
package app.support.unge.Youtube;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import app.support.unge.GeneralConfig.MainConfig;

import helper.HttpGetRequestHelper;
import helper.IntegerHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeService {

	public static TextView updatingTextView;

	public static Channel getChannelInfoForChannelId(YoutubeAccount youtubeAccount, int maxResults, Activity activity) {

		String channelName = "";
		String numberOfVideos = "";
		String numberOfSubscribers = "";

		List<YoutubeVideo> listOfVideos = new ArrayList<YoutubeVideo>();

		Channel channel;
		String url =  MainConfig.YOUTUBE_API_ADDRESS + "/search?" +
				"key=" + MainConfig.YOUTUBE_ANDROID_API_KEY + "&" +
				"channelId=" + youtubeAccount.getChannelId() + "&" +
				"part=snippet,id&order=date&maxResults=" + maxResults;

		String response = HttpGetRequestHelper.getResponseFromUrl(url);
		Log.v("YoutubeService", "we got channel json : " + response);
		// Only the exact body "Error:500" returns null. Any other text is parsed, and a body that
		// fails to parse still gives a Channel with no videos and an empty count.
		if (response == null || !response.equals("Error:500")) {
			try {
				// code on success
				JSONObject jsonObject = new JSONObject(response);
				JSONObject pageInfo = jsonObject.getJSONObject("pageInfo");
				numberOfVideos = pageInfo.getString("totalResults");

				JSONArray jsonVideoArray = jsonObject.getJSONArray("items");
				for (int i = 0; i < jsonVideoArray.length(); i++) {
					// Each item has its own try, so an item missing any field, such as a search
					// result without id.videoId, is skipped and the loop goes on.
					try {
						JSONObject videoItem = jsonVideoArray.getJSONObject(i);
						JSONObject videoIdJsonObject = videoItem.getJSONObject("id");

						String videoId = videoIdJsonObject.getString("videoId");

						JSONObject videoSnippetObject = videoItem.getJSONObject("snippet");
						String publishedDate = videoSnippetObject.getString("publishedAt");
						String channelId = videoSnippetObject.getString("channelId");
						String title = videoSnippetObject.getString("title");
						String description = videoSnippetObject.getString("description");

						JSONObject videoThumbnailJsonObject = videoSnippetObject.getJSONObject("thumbnails");
						JSONObject videoHighJsonObject = videoThumbnailJsonObject.getJSONObject("high");

						String thumbnailUrl = videoHighJsonObject.getString("url");

						// only the thumbnail url is kept, not the bitmap
						Log.v("Bitmap", "got bitmap");

						String channelTitle = videoSnippetObject.getString("channelTitle");

						YoutubeVideo youtubeVideo = new YoutubeVideo(videoId, publishedDate, channelId, title, description, thumbnailUrl, channelTitle, youtubeAccount);
						listOfVideos.add(youtubeVideo);

						if (updatingTextView != null) {
							try {
								// Reads the number shown, taking 0 when the text is not an
								// integer, and writes it back plus one, so "4" becomes "5".
								updatingTextView.setText("" + (IntegerHelper.getIntegerOf(updatingTextView.getText().toString(), 0) + 1));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				numberOfVideos = pageInfo.getString("totalResults");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			channel = new Channel(channelName, numberOfVideos, numberOfSubscribers, listOfVideos, youtubeAccount);
			Log.v("YoutubeService", "we got channel: " + channel);
		} else {
			channel = null;
		}
		return channel;
	}
}
