/*
 * Static helpers that ask each source service for its raw items and wrap every item in a FeedData.
 * Each method returns a new list for its own source, in the order the service delivered the items.
 * None of them sorts or merges the lists. The developer variant also filters and rewrites tweets
 * by prefix.
 */
package app.support.unge.FeedStuff;

import android.app.Activity;
import android.util.Log;

import app.support.unge.Filter.GenerateFilterService;
import app.support.unge.GeneralConfig.MainConfig;
import app.support.unge.Instagram.InstagramData;
import app.support.unge.Instagram.InstagramService;
import app.support.unge.TitleImage.TitleImage;
import app.support.unge.Twitter.TweetData;
import app.support.unge.Twitter.TwitterService;
import app.support.unge.UserChoosedSettings.UserSettings;
import app.support.unge.Wordpress.WordPressConfig;
import app.support.unge.Wordpress.WordPressFeedData;
import app.support.unge.Wordpress.WordpressGetFeedService;
import app.support.unge.Youtube.Channel;
import app.support.unge.Youtube.YoutubeAccount;
import app.support.unge.Youtube.YoutubeService;
import app.support.unge.Youtube.YoutubeVideo;

import java.util.ArrayList;
import java.util.List;

public class GetFeedListHelper {

    /**
     * Loops over the configured YouTube accounts and requests up to the given amount of videos for
     * each. All accounts' videos end up in one list.
     */
    public static List<FeedData> getFeedListYoutube(int amountOfImportetVideos, Activity activity) {

        List<YoutubeAccount> listOfYoutubeAccountsForImport = MainConfig.getListOfYoutubeAccounts();
        List<FeedData> listOfFeedData = new ArrayList<>();

        for (YoutubeAccount youtubeAccount : listOfYoutubeAccountsForImport) {
            Log.v("MainActivity", "start adding data from youtube to feed");
            Channel channel = YoutubeService.getChannelInfoForChannelId(youtubeAccount, amountOfImportetVideos, activity);
            // An account whose channel lookup returns null is skipped, so the remaining accounts
            // are still imported.
            if (channel != null) {
                Log.v("MainActivity", "start updating feed list with youtube data");
                List<YoutubeVideo> listOfYoutubeVideos = channel.getListOfYoutubeVideoVideos();
                Log.v("MainActivity", "we got " + listOfYoutubeVideos.size() + " youtube videos");

                for (YoutubeVideo youtubeVideo : listOfYoutubeVideos) {
                    FeedData feedData = new FeedData(youtubeVideo);
                    listOfFeedData.add(feedData);
                }
            }
        }
        return listOfFeedData;
    }

    /**
     * filterPrivateMessages is passed straight to TwitterService; each returned tweet becomes one
     * entry.
     */
    public static List<FeedData> getFeedListTwitter(String twitterUserName, boolean filterPrivateMessages, Activity activity) {
        Log.v("MainActivity", "start adding data from twitter to feed");
        List<TweetData> listOfTweetData = TwitterService.getListOfTweets(twitterUserName, filterPrivateMessages, activity);

        List<FeedData> listOfFeedData = new ArrayList<>();

        for (TweetData tweetData : listOfTweetData) {
            FeedData feedData = new FeedData(tweetData);
            listOfFeedData.add(feedData);
        }
        return listOfFeedData;
    }

    /**
     * Wraps each Instagram item for the given user id; entries get the Instagram filter key from
     * MainConfig.
     */
    public static List<FeedData> getFeedListInstagram(String instagramUserId, Activity activity) {
        Log.v("MainActivity", "start adding data from instagram to feed");
        List<InstagramData> listOfInstagramData = InstagramService.getListOfFeeds(instagramUserId, activity);
        List<FeedData> listOfFeedData = new ArrayList<>();

        for (InstagramData instagramData : listOfInstagramData) {
            FeedData feedData = new FeedData(instagramData);
            listOfFeedData.add(feedData);
        }
        return listOfFeedData;
    }


    /**
     * Fetches tweets like getFeedListTwitter, then retags each one with the developer type and the
     * developer filter key. It keeps only tweets that start with one of two configured prefixes
     * and strips that prefix from the text. The type number is not changed and stays the Twitter
     * one.
     */
    public static List<FeedData> getFeedListDeveloper(String twitterUserName, boolean filterPrivateMessages, Activity activity) {
        Log.v("MainActivity", "start adding data from twitter to feed");
        List<TweetData> listOfTweetData = TwitterService.getListOfTweets(twitterUserName, filterPrivateMessages, activity);

        List<FeedData> listOfFeedData = new ArrayList<>();

        for (TweetData tweetData : listOfTweetData) {
            FeedData feedData = new FeedData(tweetData);
            feedData.setType(FeedData.TYPE_DEVELOPER);
            feedData.setFilterKey(GenerateFilterService.generateFilter(UserSettings.FILTER_KEY, MainConfig.DEVELOPER_TWITTER_USER_NAME, FeedData.TYPE_DEVELOPER));
            String feedText = feedData.getTweetData().getText();
            // The posting prefix is checked before the general one, and the first match decides.
            // replaceFirst treats the prefix as a regular expression and rewrites the text on the
            // shared TweetData object. Tweets matching neither prefix are only logged and dropped.
            if (feedText.startsWith(MainConfig.DEVELOPER_POSTINGPREFIX)) {
                feedData.getTweetData().setText(feedText.replaceFirst(MainConfig.DEVELOPER_POSTINGPREFIX, ""));
                listOfFeedData.add(feedData);
            } else if (feedText.startsWith(MainConfig.DEVELOPER_GENERAL_POSTINGPREFIX)) {
                feedData.getTweetData().setText(feedText.replaceFirst(MainConfig.DEVELOPER_GENERAL_POSTINGPREFIX, ""));
                listOfFeedData.add(feedData);
            } else {
                Log.v("DeveloperPosts", "skipped adding posting with text " + feedText);
            }
        }
        return listOfFeedData;
    }


    /**
     * Always returns a list with exactly one entry, a title image built from the configured title
     * and front and back image ids.
     */
    public static List<FeedData> getFeedListTitleImage(Activity activity) {

        TitleImage titleImage = new TitleImage(MainConfig.TITLE_IMAGE_TITLE, MainConfig.TITLE_IMAGE_FRONT_IMAGE_ID, MainConfig.TITLE_IMAGE_BACK_IMAGE_ID);
        List<FeedData> listOfFeedData = new ArrayList<>();
        FeedData feedData = new FeedData(titleImage);
        listOfFeedData.add(feedData);

        return listOfFeedData;
    }

    /**
     * Reads posts from the JSON address in WordPressConfig and wraps each post in order.
     */
    public static List<FeedData> getFeedListWordPressPosts(Activity activity){
        List<WordPressFeedData> listOfWordPressData=WordpressGetFeedService.getListOfWordPressData(WordPressConfig.jsonAddress,activity);
        List<FeedData> listOfFeedData=new ArrayList<>();
        for(WordPressFeedData wordPressFeedData : listOfWordPressData){
            FeedData feedData=new FeedData(wordPressFeedData);
            listOfFeedData.add(feedData);
        }

        return listOfFeedData;

    }
}
