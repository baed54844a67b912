/*
 * Feeds a RecyclerView from a time-ordered list of feed items. It picks one of three card layouts
 * by each item's type number, then fills the card by the item's type string. Items enter through
 * addDataInRightTimeOrder, which keeps newer timestamps first with the title card pinned at index
 * 0, or through addData at the end. Each change calls notifyDataSetChanged so the RecyclerView
 * rebinds. Binding wires click handlers that open links, start SingleWordPressViewActivity with
 * the post JSON, flip the title image, or swap a thumbnail for an inline YouTube player. That swap
 * keeps its state in static fields here and in MainActivity, so a click on a new card hides the
 * previous card's player.
 */
package app.support.unge.FeedStuff;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.unge.DataManager;
import app.support.unge.GeneralConfig.MainConfig;
import app.support.unge.Instagram.InstagramData;
import app.support.unge.MainActivity;
import app.support.unge.RippleView;
import app.support.unge.SingleWordPressViewActivity;
import app.support.unge.TitleImage.TitleImage;
import app.support.unge.Twitter.TweetData;
import app.support.unge.Wordpress.WordPressFeedData;
import app.support.unge.Youtube.YoutubeHelper;
import app.support.unge.Youtube.YoutubeVideo;
import app.tutorial.center.R;

import com.google.android.youtube.player.YouTubePlayerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import helper.ImageHelper;
import helper.TimeDifferenceHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing list shared with the caller by reference. Index order is display order: newest first
     * after the title item when filled through addDataInRightTimeOrder.
     */
    private ArrayList<FeedData> mDataset;
    /**
     * Which side of the title card is showing. Toggled by the title image click handler and reset
     * to false each time a title holder is created.
     */
    private boolean isBackVisible;
    /**
     * Set once a title holder has been created and never cleared in this class. From then on, each
     * title bind loads the back drawable into the front view and the front drawable into the back
     * view.
     */
    private boolean firstIsBackVisible;

    private DisplayImageOptions options;
    /**
     * Universal Image Loader singleton, fetched again and initialised again on every image bind
     * rather than once in the constructor.
     */
    protected ImageLoader imageLoader;
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

    /**
     * Highest position animated so far by animateListEntryAppearance; starting at -1 lets position
     * 0 animate.
     */
    private int lastPosition = -1;
    public static ImageView currentThumbnailImageView;
    /**
     * These are static, so they outlive this adapter and are shared by every instance. They hold
     * the thumbnail, its frame layout and the player view of the card last switched to the inline
     * player, so the next video click can restore that card.
     */
    public static ImageView lastThumbnailImageView;
    public static LinearLayout lastThumbnailLayoutImageView;
    public static YouTubePlayerView lastYouTubePlayerView;
    public Activity activity;

    /**
     * Stores the caller's list itself, not a copy. Edits made through getmDataset or through the
     * caller's own reference change what is shown and need a notify call afterwards.
     */
    public MyAdapter(ArrayList<FeedData> myDataset, Activity activity) {
        this.activity = activity;

        this.mDataset = myDataset;

        // Shows ic_stub while loading, ic_empty for an empty URI and ic_error on failure, caches
        // in memory and on disk, and honours EXIF orientation. Applies only to images loaded
        // through the image loader.
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    /**
     * Inserts at the index chosen by getRightTimeOrderPositionForFeedItem. With the check on, an
     * item that FeedCompareHelper reports as already present is skipped and the list stays
     * unchanged; with the check off, duplicates can be inserted.
     */
    public void addDataInRightTimeOrder(FeedData feedData, boolean checkIfFeedExistsInDataSetAlready) {
        if(!checkIfFeedExistsInDataSetAlready)
        {
            Log.v("MyAdapter","ATTENTION: we are not checking if feed item already exists in dataset before adding");
        }
        if((checkIfFeedExistsInDataSetAlready)&&(FeedCompareHelper.listContainsFeed(mDataset,feedData)))
        {
            Log.v("MyAdapter", "skipped adding feed with type " + feedData.getType() + " cause it seems to exists already in dataset");
        }
        else
        {
            int position = getRightTimeOrderPositionForFeedItem(mDataset, feedData);
            mDataset.add(position, feedData);
            // Rebinds every visible row instead of animating a single insertion.
            notifyDataSetChanged();
            Log.v("SortingCheck", "we add data with type " + feedData.getType() + " and time " + feedData.getTimestamp() + " at position " + position);
            Log.v("MainActivity", "we got mDataset with size" + mDataset.size() + " after adding item");
        }
    }

    /**
     * Returns the insert index for a list kept newest first. It walks from the top, counting
     * positions, and stops at the first non-title element whose timestamp is strictly earlier than
     * the new one. Example: for [title, 10, 8, 5] and input 7, it counts title, 10 and 8 (i
     * reaches 4), hits 5 and returns 3, which lands between 8 and 5. An empty list gives 0.
     */
    private int getRightTimeOrderPositionForFeedItem(ArrayList<FeedData> mDataset,FeedData inputFeedData) {

        // A title item is always placed at index 0, ahead of everything else.
        if((inputFeedData!=null)&&(inputFeedData.getType().equals("TITLE_IMAGE_TITLE")))
        {
            //title view is always at position 0
            return  0;
        } else {
            //in any other case we go through dataset from top to compare for time stamp
            Timestamp inputItemTimeStamp = inputFeedData.getTimestamp();
            // i runs one ahead of the index being examined, so i - 1 is the current element's
            // index. After the loop it equals the list size, meaning append at the end.
            int i = 1;
            for (FeedData feedData : mDataset) {
                Timestamp listElementTimestamp = feedData.getTimestamp();
                String listElementType = feedData.getType();
                // A title element is stepped over like a newer item, so the new item never lands
                // in front of it.
                if ((listElementType!=null)&&(listElementType.equals("TITLE_IMAGE_TITLE"))) {
                    //title image is always at position 0, so it is skipped here
                    i++;
                } else if (listElementTimestamp.before(inputItemTimeStamp)) {
                    //timestamp of data set value is before timestamp of new input item
                    return i - 1;
                } else {
                    i++;
                }
            }
            return i - 1;
        }
    }

    /**
     * Appends at the end with no time ordering and no duplicate check; addDataInRightTimeOrder is
     * the ordered path.
     */
    public void addData(FeedData feedData)
    {
        mDataset.add(feedData);
        notifyDataSetChanged();
        Log.v("MainActivity", "we got mDataset with size" + mDataset.size() + " after adding item");
    }

    /**
     * Finds the item by equals through indexOf. If the item is absent, indexOf yields -1 and
     * remove throws IndexOutOfBoundsException; the catch prints it, so the list and the display
     * stay unchanged.
     */
    public void removeData(FeedData feedData)
    {
        try {
            int index = mDataset.indexOf(feedData);
            this.mDataset.remove(index);
            this.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAllData() {
        Log.v("MyAdapter", "clear data");
        // Empties the list in place, which the caller's reference also sees, then rebinds.
        this.mDataset.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        RecyclerView.ViewHolder viewHolderToReturn = null;
        View v1;

        Context context = parent.getContext();
        switch(viewType){
            case FeedData.TYPE_NUMBER_TITLE:
                // Creating a title holder also switches later binds to the swapped image order,
                // and it resets the flip state so the next tap flips forward.
                firstIsBackVisible = true;
                Log.v("isBackVisible", "read isBackVisible " + isBackVisible);
                isBackVisible=false;

                v1 = LayoutInflater.from(context).inflate(R.layout.cardview_title_image, parent, false);
                viewHolderToReturn = new TitleImageViewHolder(v1);
                break;
            case FeedData.TYPE_NUMBER_YOUTUBE:
            case FeedData.TYPE_NUMBER_SURVEY:
            case FeedData.TYPE_NUMBER_INSTAGRAM:
            case FeedData.TYPE_NUMBER_TWITTER:
                //these four all use the standard view
                v1 = LayoutInflater.from(context).inflate(R.layout.cardview_standard, parent, false);
                viewHolderToReturn = new StandardFeedViewHolder(v1);
                break;
            case FeedData.TYPE_NUMBER_WORDPRESS:
                v1 = LayoutInflater.from(context).inflate(R.layout.cardview_wordpress, parent, false);
                viewHolderToReturn = new WordpressPostViewHolder(v1);
                break;

        }
        return viewHolderToReturn;
    }

    @Override
    @TargetApi(11)
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position){

        final FeedData feedData = mDataset.get(position);

        //all standard features are the same
        if( feedData.getType().equals("YOUTUBE")||
                feedData.getType().equals("TWITTER")||
                feedData.getType().equals("INSTAGRAM")||
                feedData.getType().equals("DEVELOPER"))
        {

            final StandardFeedViewHolder standardViewHolder = (StandardFeedViewHolder) holder;

            //get titleTextView / multi lines
            final TextView titleTextView = standardViewHolder.getDescriptionTextView();

            //get rippleView and header layout which starts the intent to view the whole post website
            final RippleView startFeedEntryIntentRippleView = standardViewHolder.getRippleView();
            LinearLayout startFeedEntryLinearLayout= standardViewHolder.getHeaderLinearLayout();

            final ImageView showNotClickedBannerImageView = standardViewHolder.getNotWatchedImageView();

            // Captured for the header click and, for YouTube items, as the source of the video id.
            final String link = feedData.getLink();
            // Tapping the header opens the link with ACTION_VIEW. If no activity handles it,
            // startActivity throws ActivityNotFoundException, the catch prints it and the banner
            // stays visible.
            startFeedEntryLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launch the intent
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        showNotClickedBannerImageView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //get channel logo and channel logo background linear layout
            final ImageView additionalInfoImageView = standardViewHolder.getChannelLogoImageView();
            final LinearLayout additionalInfoBackgroundImageView = standardViewHolder.getChannelLogoBackground();
            final ImageView feedTypeLogoImageView = standardViewHolder.getFeedTypeLogo();

            //get imageListLinearLayout
            final LinearLayout imageListLinearLayout = standardViewHolder.getImageListLinearLayout();

            final ImageView thumbnailImageView = standardViewHolder.getThumbnailImageView();
            final LinearLayout thumbnailLayoutImageView = standardViewHolder.getThumbnailLayoutImageView();
            final YouTubePlayerView youTubePlayerView = standardViewHolder.getYouTubePlayerView();

            //set difference time since now in textview
            TextView timeDifferenceTextView = standardViewHolder.getTimeDifferenceTextView();
            // getTime gives epoch milliseconds, which TimeDifferenceHelper turns into a relative
            // time string.
            String timeDifferenceString = TimeDifferenceHelper.getTimeDifferenceStringFromTimeNow(feedData.getTimestamp().getTime());
            timeDifferenceTextView.setText(""+ timeDifferenceString);

            //display NEU label or not
            TextView neuBrandTextView = standardViewHolder.getNewBrandTextView();
            neuBrandTextView.setText("NEU");
            // lastTimeUpdatedFeed is a boxed millisecond value, where null means no update has
            // been recorded. Example: with the last update at 1000 ms, an item at 1500 ms shows
            // the label, while an item at exactly 1000 ms hides it because before is strict.
            if(DataManager.lastTimeUpdatedFeed==null||new Timestamp(DataManager.lastTimeUpdatedFeed).before( feedData.getTimestamp()))
            {
                neuBrandTextView.setVisibility(View.VISIBLE);
            } else {
                neuBrandTextView.setVisibility(View.GONE);
            }

            //set thumbnail and youtube player view gone per default
            thumbnailLayoutImageView.setVisibility(View.GONE);
            youTubePlayerView.setVisibility(View.GONE);

            switch (feedData.getType()) {
                case "YOUTUBE":
                    //Layout für YouTube Video
                    startFeedEntryIntentRippleView.setBackgroundColor(Color.parseColor("#ffffff"));

                    YoutubeVideo youtubeVideo = feedData.getYoutubeVideo();

                    // Bind Videotitel
                    String videoName = youtubeVideo.getTitle();
                    titleTextView.setText(videoName);

                    //remove all views from list layout
                    imageListLinearLayout.removeAllViews();

                    // Bind Videorahmen
                    thumbnailLayoutImageView.setVisibility(View.VISIBLE);
                    thumbnailImageView.setVisibility(View.VISIBLE);

                    // Bind Bild
                    String thumbnailAsString = youtubeVideo.getThumbnail();
                    // Only the first init call configures the singleton. The library ignores later
                    // calls with a warning, so repeating the call on each bind has no further
                    // effect.
                    imageLoader = ImageLoader.getInstance();
                    imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
                    imageLoader.displayImage(thumbnailAsString, thumbnailImageView, options, animateFirstListener);
                    // FIT_START with adjusted bounds keeps the aspect ratio and lets the view
                    // height follow the image.
                    thumbnailImageView.setScaleType(ImageView.ScaleType.FIT_START);
                    thumbnailImageView.setAdjustViewBounds(true);

                    //set "bild nicht angeklickt BANNER" gone
                    showNotClickedBannerImageView.setVisibility(View.GONE);

                    //make youtube player view invisible
                    youTubePlayerView.setVisibility(View.GONE);

                    // Switches this card from thumbnail to inline player. First it restores the
                    // previous card's thumbnail, pauses and releases the shared player, and hides
                    // the previous player view. Then it shows and initializes this card's player
                    // and records this card as the last one.
                    thumbnailImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @TargetApi(11)
                        public void onClick(View v) {
                            try {
                                showNotClickedBannerImageView.setVisibility(View.GONE);

                                // Set before initialize, so the id is already in place when
                                // initialization starts.
                                MainActivity.VIDEO_ID = YoutubeHelper.getVideoIdFromVideoUrl(link);

                                //show again old image and layout
                                if (lastThumbnailImageView != null) {
                                    lastThumbnailImageView.setVisibility(View.VISIBLE);
                                    lastThumbnailLayoutImageView.setVisibility(View.VISIBLE);
                                }

                                //release player and hide old youtubeplayerview
                                if (lastYouTubePlayerView != null) {

                                    if(MainActivity.mPlayer != null)
                                    {
                                        try {
                                            MainActivity.mPlayer.pause();
                                            // A released player cannot be used again, so the
                                            // static reference is cleared right after.
                                            MainActivity.mPlayer.release();
                                            MainActivity.mPlayer = null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    lastYouTubePlayerView.setVisibility(View.GONE);
                                }

                                //make image and layout invisible
                                thumbnailImageView.setVisibility(View.GONE);
                                thumbnailLayoutImageView.setVisibility(View.GONE);
                                //make youtubeplayerview visible
                                youTubePlayerView.setVisibility(View.VISIBLE);

                                //bring youtubeplayerview to front
                                youTubePlayerView.bringToFront();
                                //initialize youtube
                                youTubePlayerView.initialize(MainConfig.YOUTUBE_ANDROID_API_KEY, MainActivity.onInitializedListener);

                                //remember the views of the current video
                                lastThumbnailImageView = thumbnailImageView;
                                lastThumbnailLayoutImageView = thumbnailLayoutImageView;
                                lastYouTubePlayerView = youTubePlayerView;

                                MainActivity.hideReloadingButton();

                                if (MainActivity.mPlayer != null) {
                                    Log.v("YouTubePlayer", "queue current video id " + MainActivity.VIDEO_ID);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // Hides the channel logo and makes its background fully transparent (#00000000
                    // has zero alpha); the type logo marks the card as YouTube.
                    additionalInfoImageView.setVisibility(View.GONE);
                    additionalInfoBackgroundImageView.setBackgroundColor(Color.parseColor("#00000000"));
                    feedTypeLogoImageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.youtubelogo));

                    break;
                case "INSTAGRAM":
                    startFeedEntryIntentRippleView.setBackgroundColor(Color.parseColor("#ffffff"));

                    InstagramData instagramData = feedData.getInstagramData();
                    List<String> listOfImages = instagramData.getImageList();

                    //remove all views from list layout
                    imageListLinearLayout.removeAllViews();
                    // Shown in every case here, even for an Instagram item that has no images.
                    imageListLinearLayout.setVisibility(View.VISIBLE);

                    for(String imageAsString : listOfImages)
                    {
                        // A fresh ImageView for each URL. Because removeAllViews ran first, the
                        // row holds exactly this item's images.
                        ImageView imageView = new ImageView(activity);

                        // Bind Bild
                        imageLoader = ImageLoader.getInstance();
                        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
                        imageLoader.displayImage(imageAsString, imageView, options, animateFirstListener);

                        // Full width and wrapped height, together with adjustViewBounds below, let
                        // each image span the card at its own aspect ratio.
                        LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        imageView.setLayoutParams(imageViewLayoutParams);

                        imageView.setScaleType(ImageView.ScaleType.FIT_START);
                        imageView.setAdjustViewBounds(true);

                        imageListLinearLayout.addView(imageView);
                    }

                    // Bind Text
                    String text = instagramData.getText();
                    titleTextView.setText(text);

                    //set "bild nicht angeklickt BANNER" gone
                    showNotClickedBannerImageView.setVisibility(View.GONE);

                    additionalInfoImageView.setVisibility(View.GONE);
                    additionalInfoBackgroundImageView.setBackgroundColor(Color.parseColor("#00000000"));
                    feedTypeLogoImageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.instagramlogo));
                    break;
                case "TWITTER":

                    startFeedEntryIntentRippleView.setBackgroundColor(Color.parseColor("#ffffff"));

                    TweetData tweetData = feedData.getTweetData();

                    List<String> listOfTweetImages = tweetData.getImageList();

                    //remove all views from list layout
                    imageListLinearLayout.removeAllViews();
                    // Hidden only when the tweet has an image list with no entries; a list with
                    // images shows the row.
                    if ((listOfTweetImages != null) && (listOfTweetImages.size() == 0))
                    {
                        imageListLinearLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        imageListLinearLayout.setVisibility(View.VISIBLE);
                    }

                    for(String imageAsString : listOfTweetImages)
                    {
                        Log.v("add tweed image", "");
                        // Bind Bild
                        ImageView imageView = new ImageView(activity);
                        imageLoader = ImageLoader.getInstance();
                        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
                        imageLoader.displayImage(imageAsString, imageView, options, animateFirstListener);

                        // No layout params are set here, so addView gives each tweet image the
                        // LinearLayout's default params.
                        imageView.setScaleType(ImageView.ScaleType.FIT_START);
                        imageView.setAdjustViewBounds(true);

                        imageListLinearLayout.addView(imageView);
                    }

                    // Bind Text
                    String tweetText = tweetData.getText();
                    titleTextView.setText(tweetText);

                    //set "bild nicht angeklickt BANNER" gone
                    showNotClickedBannerImageView.setVisibility(View.GONE);

                    additionalInfoImageView.setVisibility(View.GONE);
                    additionalInfoBackgroundImageView.setBackgroundColor(Color.parseColor("#00000000"));
                    feedTypeLogoImageView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.twitterlogo));

                    break;

                case "DEVELOPER":

                    // Developer announcements replace the NEU text and always show the label,
                    // overriding the timestamp rule above.
                    neuBrandTextView.setText("Ankündigung");
                    neuBrandTextView.setVisibility(View.VISIBLE);

                    startFeedEntryIntentRippleView.setBackgroundColor(Color.parseColor("#ffffff"));

                    // Developer posts carry their content in TweetData and are laid out like
                    // tweets; only the label, colour and logo differ.
                    TweetData tweetDataDeveloper = feedData.getTweetData();

                    List<String> listOfTweetImagesDeveloper = tweetDataDeveloper.getImageList();

                    //remove all views from list layout
                    imageListLinearLayout.removeAllViews();
                    if ((listOfTweetImagesDeveloper != null) && (listOfTweetImagesDeveloper.size() == 0))
                    {
                        imageListLinearLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        imageListLinearLayout.setVisibility(View.VISIBLE);
                    }

                    for(String imageAsString : listOfTweetImagesDeveloper)
                    {
                        Log.v("add tweed image", "");
                        // Bind Bild
                        ImageView imageView = new ImageView(activity);
                        imageLoader = ImageLoader.getInstance();
                        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
                        imageLoader.displayImage(imageAsString, imageView, options, animateFirstListener);

                        imageView.setScaleType(ImageView.ScaleType.FIT_START);
                        imageView.setAdjustViewBounds(true);

                        imageListLinearLayout.addView(imageView);
                    }

                    // Bind Text
                    String tweetTextDeveloper = tweetDataDeveloper.getText();
                    titleTextView.setText(tweetTextDeveloper);

                    //set "bild nicht angeklickt BANNER" gone
                    showNotClickedBannerImageView.setVisibility(View.GONE);

                    additionalInfoImageView.setVisibility(View.GONE);
                    // Both the colour string and the logo resource come from MainConfig.
                    // parseColor throws IllegalArgumentException for a string it cannot parse.
                    additionalInfoBackgroundImageView.setBackgroundColor(Color.parseColor(MainConfig.DEVELOPER_CHANNEL_LOGO_BACKGROUND_COLOR));
                    feedTypeLogoImageView.setBackgroundDrawable(activity.getResources().getDrawable(MainConfig.DEVELOPER_TYPE_LOGO_ID));

                    break;
            }

        } else {

            //each type has own description

            switch (feedData.getType()) {

                case "TITLE_IMAGE_TITLE":

                    Log.v("title image", "set title image");

                    final TitleImageViewHolder titleImageViewHolder = (TitleImageViewHolder) holder;
                    TitleImage titleImage = feedData.getTitleImage();

                    //flip animations between front and back image
                    final AnimatorSet setRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.flight_right_out);
                    final AnimatorSet setLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.flight_left_in);

                    final ImageView titleImageView = titleImageViewHolder.getTitleImage();
                    final ImageView titleImageBackView = titleImageViewHolder.getTitleImageBack();

                    // The drawables go to the front and back views in normal order only while no
                    // title holder has been created; otherwise they are swapped.
                    if (!firstIsBackVisible) {
                        titleImageView.setImageResource(titleImage.getTitleImage());
                        titleImageBackView.setImageResource(titleImage.getTitleImageBack());
                    } else {
                        titleImageView.setImageResource(titleImage.getTitleImageBack());
                        titleImageBackView.setImageResource(titleImage.getTitleImage());
                    }

                    titleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @TargetApi(11)
                        public void onClick(View v) {
                            Log.v("isBackVisible", "isBackVisible " + isBackVisible);
                            // rightOut animates the shown view away and leftIn brings in the other
                            // one, then isBackVisible records the new side. As an adapter field,
                            // that state survives rebinding of the card.
                            if (!isBackVisible) {
                                setRightOut.setTarget(titleImageView);
                                setLeftIn.setTarget(titleImageBackView);
                                setRightOut.start();
                                setLeftIn.start();
                                isBackVisible = true;
                                Log.v("isBackVisible", "saved isBackVisible " + isBackVisible);
                            } else {
                                setRightOut.setTarget(titleImageBackView);
                                setLeftIn.setTarget(titleImageView);
                                setRightOut.start();
                                setLeftIn.start();
                                isBackVisible = false;
                                Log.v("isBackVisible", "saved isBackVisible " + isBackVisible);
                            }
                        }
                    });

                    break;

                // A case label needs a compile-time constant, so FeedData.TYPE_WORDPRESS must be a
                // constant string.
                case FeedData.TYPE_WORDPRESS:

                    Log.v("BUG1111","FeedData.TYPE_WORDPRESS "+FeedData.TYPE_WORDPRESS);

                    final WordpressPostViewHolder wordpressHolder = (WordpressPostViewHolder) holder;

                    //get titleTextView / single line
                    TextView titleWordpressTextView = wordpressHolder.getTitleTextView();

                    //get description text view / multi lines
                    TextView descriptionWordpressTextView = wordpressHolder.getDescriptionTextView();

                    //get rippleView and the layouts which start the intent to view the whole post
                    RippleView startFeedEntryIntentRippleViewWordpress = wordpressHolder.getRippleView();
                    LinearLayout startFeedEntryLinearLayoutWordpress = wordpressHolder.getHeaderLinearLayout();
                    LinearLayout startFeedEntryContentLinearLayoutWordpress = wordpressHolder.getContentLinearLayout();

                    final ImageView showNotClickedBannerImageViewImageView = wordpressHolder.getNotWatchedImageView();

                    // The whole post JSON is handed to SingleWordPressViewActivity. The string
                    // concatenation used with it turns a null json into the text null.
                    final String json = feedData.getWordPressFeedData().getCompleteJson();

                    // The header, the content area and each image below all open the same activity
                    // with the same json extra. Each hides the not-watched banner once the
                    // activity has started.
                    startFeedEntryLinearLayoutWordpress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {

                                Intent intent = new Intent(activity, SingleWordPressViewActivity.class);
                                intent.putExtra("json", ""+json);
                                activity.startActivity(intent);
                                showNotClickedBannerImageViewImageView.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    startFeedEntryContentLinearLayoutWordpress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {

                                Intent intent = new Intent(activity, SingleWordPressViewActivity.class);
                                intent.putExtra("json", ""+json);
                                activity.startActivity(intent);
                                showNotClickedBannerImageViewImageView.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    //get channel logo and channel logo background linear layout
                    final ImageView additionalInfoImageViewWordpress = wordpressHolder.getChannelLogoImageView();
                    final LinearLayout additionalInfoBackgroundImageViewWordpress = wordpressHolder.getChannelLogoBackground();
                    final ImageView feedTypeLogoImageViewWordpress = wordpressHolder.getFeedTypeLogo();
                    final LinearLayout imageListLinearLayoutWordpress = wordpressHolder.getImageListLinearLayout();

                    final LinearLayout thumbnailLayoutImageViewWordpress = wordpressHolder.getThumbnailLayoutImageView();

                    //set difference time since now in textview
                    TextView timeDifferenceTextView = wordpressHolder.getTimeDifferenceTextView();
                    String timeDifferenceString = TimeDifferenceHelper.getTimeDifferenceStringFromTimeNow(feedData.getTimestamp().getTime());
                    timeDifferenceTextView.setText("" + timeDifferenceString);

                    //display NEU label or not
                    TextView neuBrandTextViewWordpress = wordpressHolder.getNewBrandTextView();
                    neuBrandTextViewWordpress.setText("NEU");
                    if (DataManager.lastTimeUpdatedFeed == null || new Timestamp(DataManager.lastTimeUpdatedFeed).before(feedData.getTimestamp())) {
                        neuBrandTextViewWordpress.setVisibility(View.VISIBLE);
                    } else {
                        neuBrandTextViewWordpress.setVisibility(View.GONE);
                    }

                    //set thumbnail gone per default
                    thumbnailLayoutImageViewWordpress.setVisibility(View.GONE);

                    Log.v("title image", "set title image");

                    //Layout für Wordpress Post
                    startFeedEntryIntentRippleViewWordpress.setBackgroundColor(Color.parseColor("#ffffff"));

                    WordPressFeedData wordPressFeedData = feedData.getWordPressFeedData();

                    List<String> listOfWordPressImages = wordPressFeedData.getListOfImagesAsString();

                    //remove all views from list layout
                    imageListLinearLayoutWordpress.removeAllViews();
                    // Same rule as for tweets: the row is hidden only for an image list with no
                    // entries.
                    if ((listOfWordPressImages != null) && (listOfWordPressImages.size() == 0)) {
                        imageListLinearLayoutWordpress.setVisibility(View.GONE);
                    } else {
                        imageListLinearLayoutWordpress.setVisibility(View.VISIBLE);
                    }

                    for (String imageAsString : listOfWordPressImages) {
                        Log.v("add tweed image", "");
                        // Bind Bild
                        ImageView imageView = new ImageView(activity);

                        // Decoded through ImageHelper rather than the image loader, so the stub,
                        // empty and error placeholders in options do not apply. The bitmap is
                        // returned directly, so decoding happens during binding.
                        Bitmap imageAsBimap = ImageHelper.getBitmapFromString(activity, imageAsString);
                        imageView.setImageBitmap(imageAsBimap);
                        imageView.setScaleType(ImageView.ScaleType.FIT_START);
                        imageView.setAdjustViewBounds(true);

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Intent intent = new Intent(activity, SingleWordPressViewActivity.class);
                                    intent.putExtra("json", ""+json);
                                    activity.startActivity(intent);
                                    showNotClickedBannerImageViewImageView.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        imageListLinearLayoutWordpress.addView(imageView);
                    }
                    // Bind Text

                    String wordPressTitle = wordPressFeedData.getTitle();

                    //use html conversion
                    String textAsHtml = wordPressFeedData.getContentExtract();

                    // Html.fromHtml turns markup and entities in the title and the extract into
                    // styled text.
                    titleWordpressTextView.setText(Html.fromHtml(wordPressTitle));

                    descriptionWordpressTextView.setText(Html.fromHtml(textAsHtml));

                    //set "bild nicht angeklickt BANNER" gone
                    showNotClickedBannerImageViewImageView.setVisibility(View.GONE);

                    additionalInfoImageViewWordpress.setVisibility(View.GONE);
                    additionalInfoBackgroundImageViewWordpress.setBackgroundColor(Color.parseColor(MainConfig.DEVELOPER_CHANNEL_LOGO_BACKGROUND_COLOR));
                    feedTypeLogoImageViewWordpress.setBackgroundDrawable(activity.getResources().getDrawable(MainConfig.DEVELOPER_TYPE_LOGO_ID));

                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
    @Override
    public int getItemViewType(int position){
        // The number returned here selects the layout in onCreateViewHolder, while
        // onBindViewHolder dispatches on the type string. Both must lead to the same holder class.
        return mDataset.get(position).getTypeNumber();
    }

    /**
     * Returns the live list, not a copy, so callers that change it must notify the adapter.
     */
    public ArrayList<FeedData> getmDataset() {
        return mDataset;
    }

    /**
     * Slides a row in only the first time its position goes past the highest one animated so far,
     * so scrolling back up does not replay the animation. lastPosition is never reset in this
     * class, not even by removeAllData.
     */
    private void animateListEntryAppearance(View view, int position) {

        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity,android.R.anim.slide_in_left );
            view.startAnimation(animation);
            lastPosition = position;
        }
    }
}
