// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no Maven
// repository serves. A platform Fragment that shows a plain black area and, once its view exists,
// hands the initialize() listener a local player (see LocalYouTubePlayer).
package com.google.android.youtube.player;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener pendingListener;
    private LocalYouTubePlayer player;
    private View playerView;

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        this.pendingListener = listener;
        deliver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        playerView = view;
        deliver();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (player != null) {
            player.pause();
        }
        player = null;
        playerView = null;
        super.onDestroyView();
    }

    private void deliver() {
        if (pendingListener == null || playerView == null) {
            return;
        }
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingListener = null;
        player = new LocalYouTubePlayer();
        listener.onInitializationSuccess(this, player, false);
    }
}
