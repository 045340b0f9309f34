/*
 * Reacts to each intro page change by restarting that page's narration clip. On the last page it
 * also reveals the Get Started button.
 */
package app.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util.AudioPlayer
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.IntroActivity

class IntroPageListener(private val activity: IntroActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (position) {
            // Stopping first keeps two clips from overlapping when the user swipes during
            // playback. Pages past 3 get no clip, and the shared player is released and cleared.
            0 -> { AudioPlayer.stop(); AudioPlayer.play(activity, R.raw.intro_audio_1, activity.binding.titleView) }
            1 -> { AudioPlayer.stop(); AudioPlayer.play(activity, R.raw.intro_audio_2, activity.binding.titleView) }
            2 -> { AudioPlayer.stop(); AudioPlayer.play(activity, R.raw.intro_audio_3, activity.binding.titleView) }
            3 -> { AudioPlayer.stop(); AudioPlayer.play(activity, R.raw.intro_audio_4, activity.binding.titleView) }
            else -> try { if (AudioPlayer.mediaPlayer != null) { AudioPlayer.mediaPlayer!!.release(); AudioPlayer.mediaPlayer = null } } catch (e: Exception) { e.printStackTrace() }
        }
        // Page 3 counts as the last page: the subtitle is disabled and recolored to
        // colorPrimaryDark, and btnGetStarted is shown. Any other page reverses all three, and the
        // button is made INVISIBLE rather than GONE, so it still keeps its space in the layout.
        if (position == 3) {
            activity.binding.subtitleView.setEnabled(false)
            activity.binding.btnGetStarted.setVisibility(View.VISIBLE)
            activity.binding.subtitleView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.colorPrimaryDark))
        } else {
            activity.binding.subtitleView.setEnabled(true)
            activity.binding.btnGetStarted.setVisibility(View.INVISIBLE)
            activity.binding.subtitleView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.textColor))
        }
    }
}
