// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no Maven
// repository serves: the player handed out by YouTubePlayerFragment. It keeps the state the app sets
// and reports it to the state listener on the main thread, as the real player does; no video plays.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

final class LocalYouTubePlayer implements YouTubePlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerStateChangeListener stateListener;
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private boolean showFullscreenButton = true;
    private String videoId;
    private boolean playing;

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        this.style = style;
    }

    @Override
    public void setShowFullscreenButton(boolean show) {
        this.showFullscreenButton = show;
    }

    @Override
    public void cueVideo(String videoId) {
        this.videoId = videoId;
        this.playing = false;
        mainHandler.post(() -> {
            PlayerStateChangeListener listener = stateListener;
            if (listener == null) {
                return;
            }
            if (videoId == null || videoId.isEmpty()) {
                listener.onError(ErrorReason.NOT_PLAYABLE);
                return;
            }
            listener.onLoading();
            listener.onLoaded(videoId);
        });
    }

    @Override
    public void play() {
        if (videoId == null || videoId.isEmpty() || playing) {
            return;
        }
        playing = true;
        mainHandler.post(() -> {
            if (stateListener != null) {
                stateListener.onVideoStarted();
            }
        });
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        this.stateListener = listener;
    }
}
