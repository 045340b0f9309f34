/*
 * Runs an amount-entry screen for a transfer to the recipient passed in the "walletData" argument.
 * onViewCreated wires the screen: it observes viewModel.user through ResultCallbacks, copies the
 * argument into walletData, shows the recipient and fills the suggestion list from it. Next
 * compares the typed amount with AppState.balance, then either sends a searchDefault request or
 * shows a low-balance alert, logging both outcomes with trackEvent. Any shared audio player is
 * released on pause and stop.
 */
package app.sendmoney

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.binding2.AmountEntryBindingBase
import app.util.ViewClickBinder
import app.login.LoginBaseFragment
import app.model.AmountItem
import app.model.WalletData
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.ThousandsTextWatcher
import app.topup.TextLengthHelper
import app.ui.adapter.BindingAdapter
import app.ui.adapter.ImageLoader
import app.ui.callbacks.ResultCallbacks
import app.util.ViewUtils
import androidx.appcompat.content.res.AppCompatResources
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class DigitTransferFragment : LoginBaseFragment() {

    /**
     * Set in onCreateView; SuggestionClickListener also reads it, so nothing may touch it before
     * the view is created.
     */
    lateinit var binding: AmountEntryBindingBase

    val viewModel: MainViewModel by viewModels()
    /**
     * Item clicks are routed to SuggestionClickListener, which writes the chosen amount into
     * etAmount.
     */
    val suggestionAdapter = BindingAdapter<AmountItem>(R.layout.item_amount)
    /**
     * Starts empty and is replaced from the arguments in onViewCreated; if reading them throws,
     * this empty value stays.
     */
    var walletData: WalletData = WalletData()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = AmountEntryBindingBase.inflate(inflater)
        return binding.root
    }

    /**
     * Releases and nulls the shared AudioPlayer.mediaPlayer; onStop repeats the same steps, and
     * the safe call makes that second pass do nothing once the reference is null.
     */
    override fun onPause() {
        super.onPause()
        try {
            AudioPlayer.mediaPlayer.let {
                it?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            AudioPlayer.mediaPlayer.let {
                it?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Observing with viewLifecycleOwner ties the ResultCallbacks observer to this view, so
        // responses to the request sent from Next are handled only while the view exists.
        viewModel.user.observe(viewLifecycleOwner, ResultCallbacks(25, this))
        try {
            ViewClickBinder.setClickListener(binding.btnNext) {
                hideKeyboard()
                val map: HashMap<String, Any> = HashMap()
                // With an empty field the click only hides the keyboard and sends or logs nothing.
                if (TextLengthHelper.getLength(binding.etAmount) > 0) {
                    // Commas from the thousands formatting are stripped first, so "1,500" parses
                    // as 1500. Text that cannot be read as a number is treated as too large.
                    val amount =
                        binding.etAmount.text.toString().replace(",", "").toDoubleOrNull()
                            ?: Double.MAX_VALUE
                    // If reading the balance throws, the balance counts as 0.0; typing "500" then
                    // gives 500 > 0.0 and the low-balance alert.
                    val walletAmount = try {
                        AppState.balance
                    } catch (e: Exception) {
                        0.0
                    }

                    // The amount is compared against the Double balance.
                    if (amount <= walletAmount) {
                        map["Amount Type"] = "Input"
                        trackEvent("P2P Transfer - Amount Input", map)
                        // The recipient is checked again; ResultCallbacks 25 opens the title fetch.
                        val request = HashMap<String, Any?>()
                        // The beneficiary is the recipient's subtitle, which is null when no
                        // walletData was read from the arguments.
                        request["walletId"] = AppState.sessionId
                        request["beneficiary"] = walletData.recipient?.subtitle
                        viewModel.searchDefault(18, request, requireActivity())
                    } else {
                        map["Amount Type"] = "Input"
                        // The same localized "low_balance" text is the logged reason and the alert
                        // message, and the event is tagged "Failed".
                        map["Reason"] = viewModel.getLocalizedString("low_balance")
                        trackEvent("P2P Transfer - Amount Input", map, "Failed")
                        DialogUtils.showIconAlert(
                            R.drawable.ic_dialog_error,
                            requireContext(),
                            viewModel.getLocalizedString("low_balance"),
                            viewModel.getLocalizedString("error")
                        )
                    }
                }
            }
            // The audio button is looked up inside the toolbar view; if it is missing the
            // exception ends this try block, but the Next listener is already set.
            ViewClickBinder.setClickListener(
                binding.root.findViewById<View>(
                    R.id.toolbar
                ).findViewById<TextView>(
                    R.id.tvAudio
                )!!
            ) {
                AudioPlayer.play(
                    requireContext(),
                    R.raw.amount_audio,
                    binding.toolbar.audioIcon
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Bound outside the try blocks, so the back button still works if the bindings above
        // throw.
        ViewClickBinder.setClickListener(binding.toolbar.btnBack) {
            requireActivity().onBackPressed()
        }
        binding.setViewModel(viewModel)
        binding.toolbar.setViewModel(viewModel)
        val arguments: Bundle? = arguments
        try {
            // API 33 added the typed getSerializable overload; older versions use the untyped call
            // with a safe cast, which yields null on a wrong type.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                arguments!!.getSerializable("walletData", WalletData::class.java)
            } else {
                arguments!!.getSerializable("walletData") as? WalletData
            }
            // A missing argument or wrong type throws here and is caught, leaving the default
            // walletData and the header views untouched.
            walletData = serializable!!
            binding.tvTitle.text = walletData.recipient?.title
            binding.tvSubtitle.text = walletData.recipient?.subtitle
            ImageLoader.loadCircleImage(binding.ivImage, walletData.recipient?.imageUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The watcher's flag drives both the end icon and Next: true shows ic_verified and enables
        // the button, false shows ic_verified_disabled and disables it.
        binding.etAmount.addTextChangedListener(ThousandsTextWatcher(binding.etAmount) { z ->
            if (z) {
                binding.tilAmount.setEndIconDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_verified
                    )
                )
                binding.btnNext.setEnabled(true)
            } else {
                binding.tilAmount.setEndIconDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_verified_disabled
                    )
                )
                binding.btnNext.setEnabled(false)
            }
        })
        // The suggestion list is shown only when there is at least one suggested amount, each
        // wrapped in an AmountItem in the same order.
        if (walletData.suggestedAmounts?.size!! > 0) {
            ViewUtils.show(binding.rvAmountSuggestion)
            try {
                val arrayList = ArrayList<AmountItem>()
                for (s in walletData.suggestedAmounts!!) {
                    arrayList.add(AmountItem(s))
                }
                suggestionAdapter.submitItems(arrayList)
                binding.rvAmountSuggestion.adapter = suggestionAdapter
                binding.rvAmountSuggestion.setHasFixedSize(true)
                // The listener gets the same list the adapter shows, so a clicked position picks
                // the matching amount.
                suggestionAdapter.itemClickListener = SuggestionClickListener(this, arrayList)
            } catch (e: Exception) {
                e.toString()
            }
        } else {
            ViewUtils.hide(binding.rvAmountSuggestion)
        }
    }
}
