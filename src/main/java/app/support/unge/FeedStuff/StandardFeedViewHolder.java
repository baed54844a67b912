/*
 * Holds the views of one standard feed row: header, title, thumbnail, description, logos, image
 * list, an embedded YouTube player, time and "new" labels. The constructor looks each one up once
 * by id, so binding code reuses these references instead of searching the item view again. The
 * getters and setters only read or replace the stored references and never change the view
 * hierarchy.
 */
package app.support.unge.FeedStuff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.unge.RippleView;
import app.tutorial.center.R;

import com.google.android.youtube.player.YouTubePlayerView;

public class StandardFeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fields without a modifier are package-private, so other classes in FeedStuff can use them
     * directly as well as through the getters.
     */
    LinearLayout headerLinearLayout;
    public TextView videoNameTextView;
    public ImageView thumbnailImageView;
    public LinearLayout thumbnailLayoutImageView;
    public TextView descriptionTextView;
    ImageView notWatchedImageView;
    public RippleView rippleView;
    public ImageView channelLogoImageView;
    LinearLayout channelLogoBackground;
    ImageView feedTypeLogo;
    LinearLayout imageListLinearLayout;
    YouTubePlayerView youTubePlayerView;
    TextView timeDifferenceTextView;
    TextView newBrandTextView;
    LinearLayout youtubePlayerLinearLayout;

    /**
     * Each lookup searches itemView for an id from R.id. An id missing from the inflated layout
     * leaves that field null. A view of a different class than the cast throws ClassCastException
     * when the holder is created.
     */
    public StandardFeedViewHolder(View itemView) {
        super(itemView);

        headerLinearLayout=(LinearLayout)itemView.findViewById(R.id.header);
        videoNameTextView = (TextView) itemView.findViewById(R.id.videoName);
        thumbnailLayoutImageView =(LinearLayout)itemView.findViewById(R.id.thumbnailLayout);
        thumbnailImageView = (ImageView) itemView.findViewById(R.id.thumbnail);
        descriptionTextView = (TextView) itemView.findViewById(R.id.description);
        // Uses the id notwachted as it is spelled in the resources.
        notWatchedImageView = ((ImageView) itemView.findViewById(R.id.notwachted));
        rippleView = (RippleView) itemView.findViewById(R.id.videoNameRippleView);
        channelLogoImageView = (ImageView) itemView.findViewById(R.id.channelLogo);
        channelLogoBackground = (LinearLayout) itemView.findViewById(R.id.channelLogoBackground);
        feedTypeLogo = (ImageView) itemView.findViewById(R.id.feedTypeLogo);
        imageListLinearLayout=(LinearLayout)itemView.findViewById(R.id.imagesLinearLayout);
        // Requires the row layout to contain a YouTubePlayerView under youtube_player, together
        // with its enclosing layout looked up below.
        youTubePlayerView = (YouTubePlayerView) itemView.findViewById(R.id.youtube_player);
        timeDifferenceTextView =(TextView) itemView.findViewById(R.id.timeDifferenceTextView);
        newBrandTextView=(TextView)itemView.findViewById(R.id.newBrand);
        youtubePlayerLinearLayout=(LinearLayout)itemView.findViewById(R.id.youtubePlayerLinearLayout);
    }

    public LinearLayout getHeaderLinearLayout() {
        return headerLinearLayout;
    }

    /**
     * Replacing a reference here does not add or remove anything in itemView; it only changes what
     * later binding code will modify.
     */
    public void setHeaderLinearLayout(LinearLayout headerLinearLayout) {
        this.headerLinearLayout = headerLinearLayout;
    }

    public TextView getVideoNameTextView() {
        return videoNameTextView;
    }

    public void setVideoNameTextView(TextView videoNameTextView) {
        this.videoNameTextView = videoNameTextView;
    }

    public ImageView getThumbnailImageView() {
        return thumbnailImageView;
    }

    public void setThumbnailImageView(ImageView thumbnailImageView) {
        this.thumbnailImageView = thumbnailImageView;
    }

    public TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public void setDescriptionTextView(TextView descriptionTextView) {
        this.descriptionTextView = descriptionTextView;
    }

    public ImageView getNotWatchedImageView() {
        return notWatchedImageView;
    }

    public void setNotWatchedImageView(ImageView notWatchedImageView) {
        this.notWatchedImageView = notWatchedImageView;
    }

    public RippleView getRippleView() {
        return rippleView;
    }

    public void setRippleView(RippleView rippleView) {
        this.rippleView = rippleView;
    }

    public ImageView getChannelLogoImageView() {
        return channelLogoImageView;
    }

    public void setChannelLogoImageView(ImageView channelLogoImageView) {
        this.channelLogoImageView = channelLogoImageView;
    }

    public LinearLayout getChannelLogoBackground() {
        return channelLogoBackground;
    }

    public void setChannelLogoBackground(LinearLayout channelLogoBackground) {
        this.channelLogoBackground = channelLogoBackground;
    }

    public ImageView getFeedTypeLogo() {
        return feedTypeLogo;
    }

    public void setFeedTypeLogo(ImageView feedTypeLogo) {
        this.feedTypeLogo = feedTypeLogo;
    }

    public LinearLayout getImageListLinearLayout() {
        return imageListLinearLayout;
    }

    public void setImageListLinearLayout(LinearLayout imageListLinearLayout) {
        this.imageListLinearLayout = imageListLinearLayout;
    }

    public YouTubePlayerView getYouTubePlayerView() {
        return youTubePlayerView;
    }

    public void setYouTubePlayerView(YouTubePlayerView youTubePlayerView) {
        this.youTubePlayerView = youTubePlayerView;
    }

    public TextView getTimeDifferenceTextView() {
        return timeDifferenceTextView;
    }

    public void setTimeDifferenceTextView(TextView timeDifferenceTextView) {
        this.timeDifferenceTextView = timeDifferenceTextView;
    }

    public TextView getNewBrandTextView() {
        return newBrandTextView;
    }

    public void setNewBrandTextView(TextView newBrandTextView) {
        this.newBrandTextView = newBrandTextView;
    }

    public LinearLayout getYoutubePlayerLinearLayout() {
        return youtubePlayerLinearLayout;
    }



    /**
     * Despite its name, this returns the LinearLayout wrapping the thumbnail, not the ImageView.
     */
    public LinearLayout getThumbnailLayoutImageView() {
        return thumbnailLayoutImageView;
    }

    public void setThumbnailLayoutImageView(LinearLayout thumbnailLayoutImageView) {
        this.thumbnailLayoutImageView = thumbnailLayoutImageView;
    }

    public void setYoutubePlayerLinearLayout(LinearLayout youtubePlayerLinearLayout) {
        this.youtubePlayerLinearLayout = youtubePlayerLinearLayout;
    }
}
