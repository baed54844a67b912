// Stand-in for the player the YouTube Android Player API hands out: instead of streaming a video it
// keeps the loaded video id and its state (playing, paused, released) and shows the id in a TextView.
package com.google.android.youtube.player;

import android.widget.TextView;

public class LocalYouTubePlayer implements YouTubePlayer {

    private final TextView display;
    private String videoId;
    private boolean playing;
    private boolean released;

    LocalYouTubePlayer(TextView display) {
        this.display = display;
    }

    @Override
    public void loadVideo(String videoId, int startMillis) {
        if (released) {
            return;
        }
        // startMillis goes unused here; the real player begins playback at that offset.
        this.videoId = videoId;
        playing = true;
        if (display != null) {
            display.setText(videoId);
        }
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void release() {
        playing = false;
        released = true;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isReleased() {
        return released;
    }
}
