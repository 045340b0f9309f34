// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no Maven
// repository serves: the result type of OnInitializedListener.onInitializationFailure.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR
}
