/*
 * Shows an ordered card's details, read from a serialized CustomerOrderDetails under the "data"
 * argument, and lets the user pay for that card. Pay Now opens the PIN verification sheet. When
 * AppState.secureConnectionLive turns true, the observer calls payForCard, which clears the flag
 * and sends request 11 through the view model. Replies on viewModel.user go to ResultObserver with
 * code 8 and this fragment. The toolbar offers back navigation and an audio narration button.
 */
package app.card.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util.setSafeOnClickListener as setOnClickAction
import app.login.LoginBaseFragment
import app.model.CustomerOrderDetails
import app.model.state.AppState
import app.ui.callbacks.ResultObserver
import app.util.AudioPlayer
import app.login2.PinVerificationFragment as PinVerificationBottomSheetFragment
import app.util.ViewUtils
import com.pelrevia.digitt.R
import app.binding2.ActionButtonsBindingBase as FragmentMyCardPaymentDetailBinding
import com.pelrevia.digitt.viewmodel.MainViewModel

class PaymentDetailFragment : LoginBaseFragment() {
    lateinit var binding: FragmentMyCardPaymentDetailBinding
    val viewModel: MainViewModel by viewModels()

    // Fills the detail views; the landmark row is hidden when there is no landmark
    fun bindPaymentDetails(details: CustomerOrderDetails) {
        binding.header.tvTitle.text = details.cardHolderName
        binding.tvCardType.text = details.cardType
        binding.tvAddress.text = details.cardAddress
        binding.tvCity.text = details.cardCity
        val context: Context = requireContext()
        // The !! throws when note is null; the exception reaches the catch in onViewCreated after
        // the title, type, address and city are already set, leaving the landmark row as laid out.
        val note = details.note!!
        val noteLabel = getString(R.string.note)
        binding.tvNote.text = ViewUtils.buildLabeledText(context, note, noteLabel)
        // Both a null and an empty landmark hide the row.
        if (details.landmark.isNullOrEmpty()) {
            binding.llLandmark.visibility = View.GONE
        } else {
            binding.llLandmark.visibility = View.VISIBLE
            binding.tvLandmark.text = details.landmark
        }
    }

    /** Plays the given narration clip, shown on the toolbar's audio button. */
    fun onPlayAudio(raw: Int) {
        AudioPlayer.play(requireContext(), raw, binding.toolbar.tvAudio)
    }

    /**
     * Pays for the ordered card (type 11) once the PIN sheet has checked the PIN; the flag is
     * reset so the payment goes once. ResultObserver(8) takes the reply.
     */
    fun payForCard() {
        // Clearing the flag first matters because LiveData hands its last value to new observers;
        // if it were left true, a recreated view would pay again at once.
        AppState.secureConnectionLive.value = false
        val map = HashMap<String, Any?>()
        map["walletId"] = AppState.sessionId
        map["cnic"] = AppState.cnic
        viewModel.searchDefault(11, map, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMyCardPaymentDetailBinding.inflate(
            inflater,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel
        try {
            val data = arguments
            if (data != null) {
                val details =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializable(
                            "data",
                            CustomerOrderDetails::class.java,
                        )
                    } else {
                        data.getSerializable("data") as? CustomerOrderDetails
                    }
                bindPaymentDetails(details!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.toolbar.btnBack.setOnClickAction {
            requireActivity().onBackPressed()
        }
        // These calls are not null-safe, so the layout must contain both the toolbar and its
        // tvAudio view.
        binding.root.findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.tvAudio)
            .setOnClickAction {
                onPlayAudio(R.raw.account_hub)
            }

        binding.btnPayNow.setOnClickAction {
            hideKeyboard()
            val pinDialog: DialogFragment = PinVerificationBottomSheetFragment()
            // Cancelable, so the user can close the sheet with back or an outside touch.
            pinDialog.isCancelable = true
            pinDialog.show(requireActivity().supportFragmentManager, "PinVerificationBottomSheetFragment")
        }

        viewModel.user.observe(viewLifecycleOwner, ResultObserver(8, this))

        // A checked PIN (PinVerificationFragment sets the flag) pays for the card; the try covers a
        // detached activity.
        AppState.secureConnectionLive.observe(viewLifecycleOwner) {
            // A false or null value does nothing, so the reset inside payForCard re-enters this
            // observer harmlessly.
            if (it == true) {
                try {
                    payForCard()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
