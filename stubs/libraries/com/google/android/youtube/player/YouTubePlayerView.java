// Stand-in for the YouTube Android Player API's YouTubePlayerView: a FrameLayout whose one TextView
// shows the id of the video its player loaded; initialize hands out a new LocalYouTubePlayer at once.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView videoIdView;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoIdView = new TextView(context);
        addView(videoIdView);
    }

    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        // Always succeeds at once and ignores apiKey; the real view may call
        // onInitializationFailure instead.
        listener.onInitializationSuccess(this, new LocalYouTubePlayer(videoIdView), false);
    }
}
