/*
 * Shows the amount to add and the ways to add it, and routes the user's choice. onViewCreated
 * formats AppState.amount into the header and wires the clicks. onClick logs an analytics event
 * for each of the three methods before acting, and only the bank transfer choice opens another
 * screen. onPause releases any guide audio held in AudioPlayer.mediaPlayer.
 */
package app.addcash.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.HomeMenuBinding as FragmentAddCashMethodsBinding
import app.login.LoginBaseFragment
import app.model.state.AppState
import app.model.state.showToast
import app.util.AudioPlayer
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.AddCashActivity
import app.util.ViewUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.Format

class AddCashMethodsFragment : LoginBaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAddCashMethodsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddCashMethodsBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            val player: MediaPlayer? = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.audioTxt.setOnClickListener(this)
        binding.llLinkCard.setOnClickListener(this)
        binding.llLinkAccount.setOnClickListener(this)
        binding.llBankTransfer.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)


        // The pattern groups thousands and keeps at most two decimals, so an amount of 12345.678
        // shows as Rs. 12,345.68 and 1000 as Rs. 1,000; separators follow the default locale.
        var amountInRupee = AppState.amount.toString()
        val myFormatter: Format = DecimalFormat("#,##0.##")
        // If the text is not a plain number, BigDecimal throws and the header shows the raw text
        // instead.
        try {
            amountInRupee = myFormatter.format(BigDecimal(amountInRupee))
        } catch (e: Exception) {
            // keeps the unformatted amount
        }
        binding.menuTitle.text = "Rs. $amountInRupee"

        binding.addCashTxt.text =
            ViewUtils.styleText(requireContext(), getString(R.string.add_cash_methods_title))
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.tvAudio -> {
                AudioPlayer.playAudio(requireContext(), R.raw.add_cash_detail_audio, binding.audioTxt)
            }

            R.id.ivBack -> {
                (activity as AddCashActivity).onBackPressed()
            }

            R.id.llBankTransfer -> {

                // The event label is the same for every method; the Method entry is what tells the
                // three choices apart in the logged data.
                val hashMap = HashMap<String, Any>()
                hashMap["User State"] = AppState.userName
                hashMap["Method"] = "Add Cash with Bank Transfer"
                logEvent("Click on Add Cash Button", hashMap)
                // Bank transfer is the only method here that navigates; the two linking options
                // below only show a coming-soon toast.
                ViewUtils.addFragment(requireActivity(), AddCashBankTransferFragment(), true)
            }

            R.id.llLinkCard -> {

                val hashMap = HashMap<String, Any>()
                hashMap["User State"] = AppState.userName
                hashMap["Method"] = "Link Any Debit/Credit Card"
                logEvent("Click on Add Cash Button", hashMap)

                requireContext().applicationContext.showToast(getString(R.string.coming_soon))
            }

            R.id.llLinkAccount -> {

                val hashMap = HashMap<String, Any>()
                hashMap["User State"] = AppState.userName
                hashMap["Method"] = "Link your Bank Account"
                logEvent("Click on Add Cash Button", hashMap)
                requireContext().applicationContext.showToast(getString(R.string.coming_soon))
            }
        }
    }
}
