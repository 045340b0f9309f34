package callback

import android.content.Intent
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import com.pelrevia.digitt.view.activity.SecondaryActivity

/**
 * Receives the stored mobile number for a prepared [bundle] and opens the secondary screen with it.
 * Kind 4: the home screen's PIN reset, whose bundle already holds Status 11 and the OTP flags.
 */
class BundleConsumer(val bundle: Bundle, val kind: Int, val fragment: Fragment) : Consumer<String> {
    override fun accept(value: String) {
        bundle.putString("mobileNumber", value)
        val intent = Intent(fragment.requireContext(), SecondaryActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}
