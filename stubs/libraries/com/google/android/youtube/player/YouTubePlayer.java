// Stand-in for the YouTube Android Player API's YouTubePlayer: only the members this app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId, int startMillis);

    void setPlayerStyle(PlayerStyle style);

    void pause();

    void release();

    /**
     * The real PlayerStyle also offers MINIMAL and CHROMELESS.
     */
    enum PlayerStyle { DEFAULT }

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
