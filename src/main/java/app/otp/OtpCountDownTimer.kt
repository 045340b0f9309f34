/*
 * Counts down the resend wait for OtpFragment and writes into its binding once a second. While it
 * ticks, resend and change number are disabled. onFinish enables them again, shows the code entry
 * panel and allows back navigation.
 */
package app.otp

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.OnBoardingActivity
import app.util.ViewUtils
import java.util.concurrent.TimeUnit

class OtpCountDownTimer(val fragment: OtpFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        fragment.binding.footerPanel.isEnabled = true
        fragment.binding.btnChangeNumber.isEnabled = true
        fragment.binding.labelFour.text = "${fragment.viewModel.getLocalizedString("resend")}"

        ViewUtils.show(fragment.binding.llPinView)
        ViewUtils.hide(fragment.binding.llOtpWait)
        OnBoardingActivity.isBackAllowed = true
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        fragment.binding.footerPanel.isEnabled = false
        fragment.binding.btnChangeNumber.isEnabled = false
        // At 75000 ms left, sec is 75, which splits into 1 minute and 15 seconds and shows as
        // 01:15. labelThree gets the whole 75.
        var sec = millisUntilFinished / 1000
        val minutes = sec / 60
        sec %= 60
        fragment.binding.labelFour.text =
            "${fragment.context!!.resources.getString(R.string.resendIn)} 0$minutes:${sec.toString().padStart(2, '0')}"
        fragment.binding.labelThree.text = "${
            fragment.context!!.resources.getString(
                R.string.resend_timer,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
            )
        }"
    }
}
