/*
 * Requests up to 50 tweets of one screen name in a single GET. Each tweet becomes a TweetData with
 * its time as epoch-millisecond text, a status link built from the screen name and id, and its
 * media picture URLs.
 */
package app.support.unge.Twitter;

import android.app.Activity;
import android.util.Log;

import app.support.unge.GeneralConfig.MainConfig;

import helper.EncodingHelper;
import helper.HttpGetRequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a user's timeline from the Twitter REST API (1.1 statuses/user_timeline).
 */
public class TwitterService {

    /**
     * An error or unreadable answer gives an empty list; a tweet that can't be read is skipped.
     * With filterPrivateMessages, replies (text starting with "@") are left out.
     */
    public static List<TweetData> getListOfTweets(String userName, boolean filterPrivateMessages, Activity activity) {
        List<TweetData> listOfTweets = new ArrayList<>();
        String url = MainConfig.TWITTER_API_ADDRESS + "/1.1/statuses/user_timeline.json?screen_name="
                + EncodingHelper.encodeUtf8(userName) + "&count=50";
        String response = HttpGetRequestHelper.getResponseFromUrl(url);

        JSONArray tweetsJsonArray;
        try {
            // The timeline answer is a JSON array. An error object or a null response fails here
            // and returns the empty list.
            tweetsJsonArray = new JSONArray(response);
        } catch (Exception e) {
            Log.v("TwitterService", "no tweets in answer " + response);
            return listOfTweets;
        }

        // One formatter serves the whole loop. Locale.ENGLISH is needed because the day and month
        // names in created_at are English whatever the device locale is.
        SimpleDateFormat twitterDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        for (int i = 0; i < tweetsJsonArray.length(); i++) {
            try {
                JSONObject tweetJsonObject = tweetsJsonArray.getJSONObject(i);
                String text = tweetJsonObject.getString("text");
                // Replies are dropped before the date is parsed, so a skipped reply never reaches
                // the later steps.
                if (filterPrivateMessages && text.startsWith("@")) {
                    continue;
                }
                // Date.getTime gives epoch milliseconds, and concatenating them with "" turns them
                // into text.
                String createdAt = "" + twitterDateFormat.parse(tweetJsonObject.getString("created_at")).getTime();
                // id_str is used instead of the numeric id, so large ids keep all their digits.
                String link = "https://twitter.com/" + tweetJsonObject.getJSONObject("user").getString("screen_name")
                        + "/status/" + tweetJsonObject.getString("id_str");

                List<String> imageList = new ArrayList<>();
                // Both entities and media are optional. A tweet without them gets an empty picture
                // list instead of being skipped.
                JSONObject entities = tweetJsonObject.optJSONObject("entities");
                JSONArray media = entities == null ? null : entities.optJSONArray("media");
                if (media != null) {
                    for (int j = 0; j < media.length(); j++) {
                        imageList.add(media.getJSONObject(j).getString("media_url"));
                    }
                }
                listOfTweets.add(new TweetData(createdAt, text, link, imageList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return listOfTweets;
    }
}
