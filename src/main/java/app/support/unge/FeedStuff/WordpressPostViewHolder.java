/*
 * Looks up the child views of one WordPress post row once, when the holder is created, and hands
 * them out through getters. An adapter can then fill or restyle a recycled row without calling
 * findViewById again for each bind. Every field is set only in the constructor and never
 * reassigned.
 */
package app.support.unge.FeedStuff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.unge.RippleView;
import app.tutorial.center.R;

/**
 * Holds the views of a WordPress post row (layout cardview_wordpress).
 */
public class WordpressPostViewHolder extends RecyclerView.ViewHolder {

    private TextView titleTextView;
    private TextView descriptionTextView;
    /**
     * Found under the id videoNameRippleView, so that id must exist in this row's layout too.
     */
    private RippleView rippleView;
    private LinearLayout headerLinearLayout;
    private LinearLayout contentLinearLayout;
    private ImageView notWatchedImageView;
    private ImageView channelLogoImageView;
    private LinearLayout channelLogoBackground;
    private ImageView feedTypeLogo;
    private LinearLayout imageListLinearLayout;
    /**
     * Despite its name this is a LinearLayout, and it is cast as one in the constructor.
     */
    private LinearLayout thumbnailLayoutImageView;
    private TextView timeDifferenceTextView;
    private TextView newBrandTextView;

    public WordpressPostViewHolder(View itemView) {
        // super must run first, because RecyclerView.ViewHolder stores itemView there.
        super(itemView);
        // Each cast assumes the layout declares the view with exactly that type, otherwise a
        // ClassCastException is thrown here. An id the layout lacks leaves its field null instead,
        // and the getter then returns null.
        titleTextView = (TextView) itemView.findViewById(R.id.wordpressTitle);
        descriptionTextView = (TextView) itemView.findViewById(R.id.description);
        rippleView = (RippleView) itemView.findViewById(R.id.videoNameRippleView);
        headerLinearLayout = (LinearLayout) itemView.findViewById(R.id.header);
        contentLinearLayout = (LinearLayout) itemView.findViewById(R.id.wordpressContent);
        // The id is spelled notwachted in the resources and must be used as it stands.
        notWatchedImageView = (ImageView) itemView.findViewById(R.id.notwachted);
        channelLogoImageView = (ImageView) itemView.findViewById(R.id.channelLogo);
        channelLogoBackground = (LinearLayout) itemView.findViewById(R.id.channelLogoBackground);
        feedTypeLogo = (ImageView) itemView.findViewById(R.id.feedTypeLogo);
        imageListLinearLayout = (LinearLayout) itemView.findViewById(R.id.imagesLinearLayout);
        thumbnailLayoutImageView = (LinearLayout) itemView.findViewById(R.id.thumbnailLayout);
        timeDifferenceTextView = (TextView) itemView.findViewById(R.id.timeDifferenceTextView);
        newBrandTextView = (TextView) itemView.findViewById(R.id.newBrand);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getDescriptionTextView() {
        return descriptionTextView;
    }

    public RippleView getRippleView() {
        return rippleView;
    }

    public LinearLayout getHeaderLinearLayout() {
        return headerLinearLayout;
    }

    public LinearLayout getContentLinearLayout() {
        return contentLinearLayout;
    }

    public ImageView getNotWatchedImageView() {
        return notWatchedImageView;
    }

    public ImageView getChannelLogoImageView() {
        return channelLogoImageView;
    }

    public LinearLayout getChannelLogoBackground() {
        return channelLogoBackground;
    }

    public ImageView getFeedTypeLogo() {
        return feedTypeLogo;
    }

    public LinearLayout getImageListLinearLayout() {
        return imageListLinearLayout;
    }

    /**
     * Returns the LinearLayout found under thumbnailLayout, not an ImageView, whatever the getter
     * name suggests.
     */
    public LinearLayout getThumbnailLayoutImageView() {
        return thumbnailLayoutImageView;
    }

    public TextView getTimeDifferenceTextView() {
        return timeDifferenceTextView;
    }

    /**
     * Like every getter here, it returns the same view instance on each call for the life of the
     * holder.
     */
    public TextView getNewBrandTextView() {
        return newBrandTextView;
    }
}
