/*
 * Converts lists of users and of videos to and from JSON text, each list wrapped in one object
 * whose single array key holds one flat object of four string fields per item. Each writer and its
 * reader use the same wrapper key and field names, so text from getListAsJson reads back through
 * getListFromJson, and likewise for videos. Errors are caught and printed rather than thrown, so
 * callers always get a string or list back, possibly incomplete. The survey export returns null.
 */
package app.support.unge.Voting;

import android.app.Activity;
import android.util.Log;

import app.support.unge.User;
import app.support.unge.Video;
import app.support.unge.Voting.ObjectClasses.Survey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VotingJsonService {


    /**
     * creating a Json String with all Users
     */
    public static String getListAsJson(List<User> listOfUsers, Activity activity) {

        // The wrapper is created outside the try so that whatever was added before a failure is
        // still returned; a null list throws inside the loop and yields "{}".
        JSONObject jsonObject = new JSONObject();
        try {

            JSONArray listOfUsersJsonArray = new JSONArray();

            // List order becomes array order; with org.json a null field value removes that key,
            // so such a user is written without it and cannot be read back.
            for (User user : listOfUsers) {
                JSONObject userJsonObject = new JSONObject();

                String userName = user.getName();
                String fromShared = user.getNumberOfSharedVideosFromHim();
                String toShared = user.getNumberOfSharedVideosToHim();
                String registeredId = user.getRegisteredId();
                userJsonObject.put("userName", userName);
                userJsonObject.put("fromShared", fromShared);
                userJsonObject.put("toShared", toShared);
                userJsonObject.put("registeredId", registeredId);


                listOfUsersJsonArray.put(userJsonObject);

            }
            // The key "listOfUsers" must match the one read in getListFromJson.
            jsonObject.put("listOfUsers", listOfUsersJsonArray);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject.toString();

    }


    /**
     * restoring a list of users from a given json object
     */
    public static List<User> getListFromJson(String listOfUsersAsJson, Activity activity) {
        Log.v("JsonService", "got Json:" + listOfUsersAsJson);

        List<User> listOfUsers = new ArrayList<>();
        try {


            // Malformed text or a missing "listOfUsers" array throws here, and the method returns
            // an empty list.
            JSONObject completeJSONObject = new JSONObject(listOfUsersAsJson);
            JSONArray listOfUsersJsonArray = completeJSONObject.getJSONArray("listOfUsers");


            // getString throws when a key is absent, which ends the loop but keeps the users
            // already added; for example a failure at index 2 returns the first two users.
            for (int index = 0; index < listOfUsersJsonArray.length(); index++) {
                JSONObject userJsonObject = listOfUsersJsonArray.getJSONObject(index);


                String userName = userJsonObject.getString("userName");
                String fromShared = userJsonObject.getString("fromShared");
                String toShared = userJsonObject.getString("toShared");
                String registeredId = userJsonObject.getString("registeredId");

                User user = new User(userName, fromShared,toShared,registeredId);
                listOfUsers.add(user);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never null; at worst empty.
        return listOfUsers;
    }



    /**
     * creating a Json String with all Videos
     */
    public static String getVideoListAsJson(List<Video> listOfVideos, Activity activity) {

        // Same pattern as getListAsJson, with the wrapper key "listOfVideos" and the four video
        // fields.
        JSONObject jsonObject = new JSONObject();
        try {

            JSONArray listOfVideosJsonArray = new JSONArray();

            for (Video video : listOfVideos) {
                JSONObject videoJsonObject = new JSONObject();

                String videoName = video.getName();
                String channelName = video.getChannelName();
                String numberOfViews = video.getNumberOfViews();
                String date = video.getDate();
                videoJsonObject.put("videoName", videoName);
                videoJsonObject.put("channelName", channelName);
                videoJsonObject.put("numberOfViews", numberOfViews);
                videoJsonObject.put("date", date);


                listOfVideosJsonArray.put(videoJsonObject);

            }
            jsonObject.put("listOfVideos", listOfVideosJsonArray);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject.toString();

    }


    /**
     * restoring a list of videos from a given json object
     */
    public static List<Video> getVideoListFromJson(String listOfVideosAsJson, Activity activity) {
        Log.v("JsonService", "got Json:" + listOfVideosAsJson);

        List<Video> listOfVideos = new ArrayList<>();
        try {


            // Reading mirrors getListFromJson: bad input gives an empty list, and a failing
            // element keeps only the videos before it.
            JSONObject completeJSONObject = new JSONObject(listOfVideosAsJson);
            JSONArray listOfVideosJsonArray = completeJSONObject.getJSONArray("listOfVideos");


            for (int index = 0; index < listOfVideosJsonArray.length(); index++) {
                JSONObject videoJsonObject = listOfVideosJsonArray.getJSONObject(index);


                String videoName = videoJsonObject.getString("videoName");
                String channelName = videoJsonObject.getString("channelName");
                String numberOfViews = videoJsonObject.getString("numberOfViews");
                String date = videoJsonObject.getString("date");

                Video video = new Video(videoName, channelName,numberOfViews,date);
                listOfVideos.add(video);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOfVideos;
    }




    /**
     * JSON export of a theme is not implemented, always returns null
     */
    public static String getJsonForTheme(Survey myTheme) {
        // Callers must handle the null result.
        return null;
    }
}
