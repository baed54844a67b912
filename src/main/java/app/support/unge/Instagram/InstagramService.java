package app.support.unge.Instagram;

import android.app.Activity;
import android.util.Log;

import app.support.unge.GeneralConfig.MainConfig;

import helper.HttpGetRequestHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a user's recent media from the Instagram API (v1 users/{id}/media/recent).
 */
public class InstagramService {

    /**
     * An error or unreadable answer gives an empty list; a post that can't be read is skipped. A
     * post without caption gets an empty text.
     */
    public static List<InstagramData> getListOfFeeds(String userId, Activity activity) {
        List<InstagramData> listOfFeeds = new ArrayList<>();
        String url = MainConfig.INSTAGRAM_API_ADDRESS + "/v1/users/" + userId + "/media/recent/";
        String response = HttpGetRequestHelper.getResponseFromUrl(url);

        JSONArray postsJsonArray;
        try {
            // Anything that isn't a JSON object with a data array ends here with the empty list.
            postsJsonArray = new JSONObject(response).getJSONArray("data");
        } catch (Exception e) {
            Log.v("InstagramService", "no posts in answer " + response);
            return listOfFeeds;
        }

        for (int i = 0; i < postsJsonArray.length(); i++) {
            try {
                JSONObject postJsonObject = postsJsonArray.getJSONObject(i);
                List<String> imageList = new ArrayList<>();
                // Only the standard_resolution picture is taken, so every post has exactly one
                // image URL.
                imageList.add(postJsonObject.getJSONObject("images").getJSONObject("standard_resolution").getString("url"));
                JSONObject caption = postJsonObject.optJSONObject("caption");
                // A missing caption gives "", but a caption object without text throws and drops
                // the post.
                String text = caption == null ? "" : caption.getString("text");
                listOfFeeds.add(new InstagramData(postJsonObject.getString("created_time"), postJsonObject.getString("link"), imageList, text));
            } catch (Exception e) {
                // Catching per post keeps the other posts when one entry is malformed.
                e.printStackTrace();
            }
        }
        return listOfFeeds;
    }
}
