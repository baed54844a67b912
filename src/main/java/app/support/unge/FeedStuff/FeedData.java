/*
 * Wraps one item from a single source (WordPress post, YouTube video, survey, Instagram post,
 * tweet or title image) as a common feed entry with a type string, a type number, a timestamp, a
 * link and a filter key. Each constructor fills only its own source field and leaves the other
 * source fields null. Filter keys come from GenerateFilterService, built from
 * UserSettings.FILTER_KEY, a per-source identifier and the type. compareTo orders entries by
 * timestamp, newest first, so a sorted list mixes all sources by date.
 */
package app.support.unge.FeedStuff;

import android.util.Log;

import app.support.unge.Filter.GenerateFilterService;
import app.support.unge.GeneralConfig.MainConfig;
import app.support.unge.Instagram.InstagramData;
import app.support.unge.TitleImage.TitleImage;
import app.support.unge.Twitter.TweetData;
import app.support.unge.UserChoosedSettings.UserSettings;
import app.support.unge.Voting.ObjectClasses.Survey;
import app.support.unge.Wordpress.WordPressFeedData;
import app.support.unge.Wordpress.WordpressTimeHelper;
import app.support.unge.Youtube.YoutubeTimeHelper;
import app.support.unge.Youtube.YoutubeVideo;

import helper.LongHelper;

import java.sql.Timestamp;

public class FeedData implements Comparable<FeedData> {
    /**
     * Type strings stored in type; TYPE_DEVELOPER is assigned only later through setType.
     */
    public static final String TYPE_TITLE = "TITLE_IMAGE_TITLE";
    public static final String TYPE_YOUTUBE = "YOUTUBE";
    public static final String TYPE_SURVEY = "SURVEY";
    public static final String TYPE_INSTAGRAM = "INSTAGRAM";
    public static final String TYPE_DEVELOPER = "DEVELOPER";
    public static final String TYPE_TWITTER = "TWITTER";
    public static final String TYPE_WORDPRESS = "WORDPRESS";

    /**
     * Integer counterparts of the type strings, one distinct value per source from 0 to 6.
     */
    public static final int TYPE_NUMBER_TITLE = 0;
    public static final int TYPE_NUMBER_YOUTUBE = 1;
    public static final int TYPE_NUMBER_SURVEY = 2;
    public static final int TYPE_NUMBER_INSTAGRAM = 3;
    public static final int TYPE_NUMBER_TWITTER = 4;
    public static final int TYPE_NUMBER_DEVELOPER = 5;
    public static final int TYPE_NUMBER_WORDPRESS = 6;

    /**
     * Only the field matching the constructor used is non-null, unless a setter assigns another.
     */
    private WordPressFeedData wordPressFeedData;
    private YoutubeVideo youtubeVideo;
    private Survey survey;
    String link;
    String filterKey;

    private InstagramData instagramData;
    private TweetData tweetData;
    TitleImage titleImage;


    String type;
    int typeNumber;


    /**
     * Holds milliseconds since the epoch and is the only value compareTo reads.
     */
    Timestamp timestamp;






    public FeedData(WordPressFeedData wordPressFeedData){
        this.wordPressFeedData=wordPressFeedData;
        this.type=TYPE_WORDPRESS;
        this.typeNumber=TYPE_NUMBER_WORDPRESS;
        // The identifier passed is the type constant itself, so every WordPress entry gets the
        // same filter key.
        this.timestamp= WordpressTimeHelper.convertToTimestamp(wordPressFeedData.getDate());
        this.link=wordPressFeedData.getLink();
        this.filterKey= GenerateFilterService.generateFilter(UserSettings.FILTER_KEY, TYPE_WORDPRESS,type);

    }

    public FeedData(TitleImage titleImage) {
        this.titleImage=titleImage;
        this.type=TYPE_TITLE;
        this.typeNumber=TYPE_NUMBER_TITLE;
        // Placed 1,000,000 ms (about 16.7 minutes) ahead of now, so with the newest-first order
        // the title entry sorts ahead of any item dated at or before the present.
        this.timestamp=new Timestamp(System.currentTimeMillis()+1000000);
        this.link="";
        // The front image id is turned into a string by concatenation to serve as the filter
        // identifier.
        this.filterKey= GenerateFilterService.generateFilter(UserSettings.FILTER_KEY,"" + MainConfig.TITLE_IMAGE_FRONT_IMAGE_ID,type);

    }

    public FeedData(YoutubeVideo youtubeVideo) {
        this.youtubeVideo = youtubeVideo;
        this.type=TYPE_YOUTUBE;
        this.typeNumber=TYPE_NUMBER_YOUTUBE;
        Log.v("FeedData","" + youtubeVideo.getPublishedAt());
        this.timestamp=YoutubeTimeHelper.convertToTimestamp(youtubeVideo.getPublishedAt());
        this.link="http://www.youtube.com/watch?v=" + youtubeVideo.getVideoId();
        // The channel name is the identifier, so each YouTube account can be filtered separately.
        this.filterKey= GenerateFilterService.generateFilter(UserSettings.FILTER_KEY,youtubeVideo.getYoutubeAccount().getChannelName(),type);

    }

    public FeedData(Survey survey) {
        this.survey = survey;
        this.type=TYPE_SURVEY;
        this.typeNumber=TYPE_NUMBER_SURVEY;
        // Sets no timestamp or link, so both stay null for survey entries.
        this.filterKey= GenerateFilterService.generateFilter(UserSettings.FILTER_KEY,MainConfig.SURVEY_FILTER_IDENTIFIER,type);
    }

    public FeedData(InstagramData instagramData) {
        this.instagramData = instagramData;
        this.type=TYPE_INSTAGRAM;
        this.typeNumber=TYPE_NUMBER_INSTAGRAM;
        Log.v("FeedData","time instagram" + instagramData.getCreatedAt());
        // createdAt is read as seconds and multiplied by 1000 to give milliseconds; for example,
        // 60 becomes 60000 ms.
        this.timestamp=new Timestamp(LongHelper.getLongOf(instagramData.getCreatedAt())*1000);
        this.link=instagramData.getLink();
        this.filterKey= GenerateFilterService.generateFilter(UserSettings.FILTER_KEY,MainConfig.INSTAGRAM_USER_ID,type);


    }

    public FeedData(TweetData tweetData) {
        this.tweetData=tweetData;
        this.type=TYPE_TWITTER;
        this.typeNumber=TYPE_NUMBER_TWITTER;
        Log.v("FeedData","time twitter " + tweetData.getCreatedAt());
        // Unlike Instagram, the tweet's createdAt is used directly as milliseconds, with no
        // scaling.
        this.timestamp=new Timestamp(LongHelper.getLongOf(tweetData.getCreatedAt()));
        this.link=tweetData.getLink();
        this.filterKey= GenerateFilterService.generateFilter(UserSettings.FILTER_KEY,MainConfig.TWITTER_USER_NAME,type);

    }

    public WordPressFeedData getWordPressFeedData() {
        return wordPressFeedData;
    }

    public void setWordPressFeedData(WordPressFeedData wordPressFeedData) {
        this.wordPressFeedData = wordPressFeedData;
    }

    public YoutubeVideo getYoutubeVideo() {
        return youtubeVideo;
    }

    public void setYoutubeVideo(YoutubeVideo youtubeVideo) {
        this.youtubeVideo = youtubeVideo;
    }

    public Survey getSurvey() {
        return survey;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }



    public Timestamp getTimestamp() {
        return timestamp;
    }

    public InstagramData getInstagramData() {
        return instagramData;
    }

    public void setInstagramData(InstagramData instagramData) {
        this.instagramData = instagramData;
    }

    public TweetData getTweetData() {
        return tweetData;
    }

    public void setTweetData(TweetData tweetData) {
        this.tweetData = tweetData;
    }

    public String getLink() {
        return link;
    }


    public TitleImage getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(TitleImage titleImage) {
        this.titleImage = titleImage;
    }


    /**
     * The argument is compared against this entry, which reverses the natural order. For example,
     * if this entry is at 100 and another is at 200, the result is positive, so this entry sorts
     * after the newer one.
     */
    @Override
    public int compareTo(FeedData another) {
        return another.timestamp.compareTo(this.getTimestamp());
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }
}
