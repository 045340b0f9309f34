/*
 * Click handler that plays the profile_audio raw resource through AudioPlayer, passing the
 * fragment's audioView along with the context.
 */
package app.profile

import android.view.View
import com.pelrevia.digitt.R
import app.util.AudioPlayer
import kotlin.jvm.internal.Lambda

class ProfileAudioClickListener(val fragment: MyProfileFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(v: View) {
        AudioPlayer.play(fragment.requireContext(), R.raw.profile_audio, fragment.binding.audioView)
    }
}
