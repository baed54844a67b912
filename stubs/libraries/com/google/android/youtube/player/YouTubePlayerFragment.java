// Stand-in for the YouTube Android Player API's YouTubePlayerFragment: initialize hands out a new
// LocalYouTubePlayer at once (it keeps the video id; nothing is shown or streamed).
package com.google.android.youtube.player;

import android.app.Fragment;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        // Always succeeds and ignores apiKey; the real one may report failure.
        listener.onInitializationSuccess(this, new LocalYouTubePlayer(null), false);
    }
}
