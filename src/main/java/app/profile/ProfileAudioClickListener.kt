package app.profile

import android.view.View
import com.pelrevia.digitt.R
import h9.m8_2
import kotlin.jvm.internal.Lambda

class ProfileAudioClickListener(val fragment: MyProfileFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(v: View) {
        // requireContext throws if the fragment is detached when the click arrives.
        m8_2.T(fragment.requireContext(), R.raw.profile_audio, fragment.binding.audioView)
    }
}
