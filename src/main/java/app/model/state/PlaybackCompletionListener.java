/*
 * Runs when audio playback finishes: releases and clears the shared AudioPlayer.mediaPlayer, then
 * sets the optional text view's start drawable to ic_speaker_pause.
 */
package app.model.state;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.pelrevia.digitt.R;

import androidx.appcompat.content.res.AppCompatResources;

import app.util.AudioPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TextView textView;
    public final Context context;

    public PlaybackCompletionListener(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TextView textView = this.textView;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
            MediaPlayer currentPlayer = AudioPlayer.mediaPlayer;
            // Releases whichever player the shared static field currently holds, not the
            // mediaPlayer argument passed to this callback.
            if (currentPlayer != null) {
                currentPlayer.release();
                AudioPlayer.mediaPlayer = null;
            }
        } catch (Exception e) {
            // A failed release is only printed, and the icon update below still runs.
            e.printStackTrace();
        }
        if (textView != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.ic_speaker_pause), null, null, null);
        }
    }
}
