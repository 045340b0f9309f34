package app.ui.utility

import android.view.View
import app.login2.PinVerificationFragment
import app.util.AudioPlayer
import com.pelrevia.digitt.R

/**
 * The review screen's two buttons: 1 plays the bill narration on the toolbar audio view, 0 (pay)
 * asks for the PIN before the payment is sent.
 */
class PaymentReviewClickListener(private val fragment: UtilityPaymentReviewFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (action == 1) {
            AudioPlayer.play(fragment.requireContext(), R.raw.bill_payment_consumer_audio, view)
        } else {
            fragment.hideKeyboard()
            PinVerificationFragment().apply {
                isCancelable = true
                show(fragment.requireActivity().supportFragmentManager, "PinVerificationBottomSheetFragment")
            }
        }
    }
}
