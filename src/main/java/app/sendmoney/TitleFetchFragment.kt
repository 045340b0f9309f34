/*
 * Shows a confirmation screen for a wallet transfer and sends it after a PIN check. onViewCreated
 * reads WalletData from the fragment arguments, fills the recipient, fee and amount views, and
 * wires the back, audio and send buttons. Pressing send opens PinVerificationFragment. When
 * AppState.secureConnectionLive turns true, the observer calls sendTransfer, which clears the flag
 * and passes walletId, beneficiary and amount to MainViewModel.searchDefault. The outcome comes
 * back through viewModel.user. Both onPause and onStop release the shared AudioPlayer media
 * player.
 */
package app.sendmoney

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding2.WalletContentBinding
import app.format.AmountFormatter
import app.login.LoginBaseFragment
import app.login2.PinVerificationFragment
import app.util.AudioPlayer
import app.model.WalletData
import app.model.state.AppState
import androidx.core.content.ContextCompat
import app.ui.adapter.ImageLoader
import app.ui.callbacks.ResultCallbacks
import app.util.setSafeOnClickListener as bind
import app.util.hide
import app.util.show
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class TitleFetchFragment : LoginBaseFragment() {
    companion object {
        const val ZERO_VALUE = 0

    }

    val viewModel: MainViewModel by viewModels()
    /**
     * This placeholder holds until onViewCreated replaces it with the argument, and sendTransfer
     * reads the recipient and amount from it.
     */
    private var walletData = WalletData()
    private val bundle = Bundle()
    lateinit var binding: WalletContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WalletContentBinding.inflate(inflater)
        // Keeps the soft keyboard hidden whenever the activity window gains focus.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Release runs in both onPause and onStop. Nulling the shared player after release makes
        // the second call skip it, and any exception is only printed.
        try {
            AudioPlayer.mediaPlayer?.apply {
                release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            AudioPlayer.mediaPlayer?.apply {
                release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.toolbar.setViewModel(viewModel)
        binding.toolbar.btnBack.bind {
            requireActivity().onBackPressed()
        }

        // The PIN sheet does not send anything itself. The transfer starts only from the
        // secureConnectionLive observer further down.
        binding.btnSendMoney.bind {
            hideKeyboard()
            val fragmentManager = requireActivity().supportFragmentManager
            PinVerificationFragment().apply {
                setCancelable(true)
                show(fragmentManager, "PinVerificationBottomSheetFragment")
            }
        }

        // Plays this screen's audio guide, with its progress shown in the toolbar's
        // progressMessageView.
        binding.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio).bind {
            AudioPlayer.play(requireContext(), R.raw.title_fetch_send_money_audio, binding.toolbar.progressMessageView)
        }

        // The transfer's result: ResultCallbacks 26 opens the success screen.
        viewModel.user.observe(viewLifecycleOwner, ResultCallbacks(26, this))

        val args = requireArguments()
        // API 33 and later use the typed getSerializable, and older versions cast the untyped
        // result. A missing or wrongly typed argument gives null, and the !! then throws
        // NullPointerException.
        walletData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("walletData", WalletData::class.java)
        } else {
            args.getSerializable("walletData") as? WalletData
        })!!
        binding.walletNameText.text = walletData.recipient?.title
        binding.taxText.text = walletData.recipient?.subtitle
        binding.sendMoneyText.text = walletData.taxAndFee
        // A case-insensitive match on "free", "0" or "0.0" counts as no fee. For example, "FREE"
        // shows the celebration icon and primary-coloured text, while "0.00" takes the else branch
        // and hides the icon.
        if (walletData.taxAndFee.equals("free", true) || walletData.taxAndFee.equals("0", true) || walletData.taxAndFee.equals("0.0", true)) {
            binding.ivCelebration.show()
            binding.sendMoneyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        } else {
            binding.ivCelebration.hide()
        }
        binding.subtitleText.text = walletData.recipient?.subtitle
        binding.amountText.setText(AmountFormatter.format(walletData.amount, requireContext()), TextView.BufferType.SPANNABLE)
        ImageLoader.loadCircleImage(binding.ivImage, walletData.recipient?.imageUrl)

        binding.availableBalanceText.text = viewModel.getLocalizedString("available_balance_s").plus(AppState.selectedCityId)

        binding.root.findViewById<View>(R.id.pbBank)!!.findViewById<ImageView>(R.id.ivBank)!!.setImageResource(R.drawable.ic_digitt_loader)
        AppState.StateAccessors.refreshCurrentSsid()
        AudioPlayer.getString(requireContext(), "userData", "").subscribe { }
        // A checked PIN (PinVerificationFragment sets the flag) sends the transfer.
        AppState.secureConnectionLive.observe(viewLifecycleOwner) {
            if (it == true) sendTransfer()
        }
    }

    /** Sends the wallet transfer (type 5) to the recipient checked earlier, once per PIN check. */
    private fun sendTransfer() {
        // Clearing the flag first means the observer's next emission is false and is ignored.
        // Another transfer then needs the flag set to true again.
        AppState.secureConnectionLive.value = false
        val request = HashMap<String, Any?>()
        request["walletId"] = AppState.sessionId
        request["beneficiary"] = walletData.recipient?.subtitle
        request["transactionAmount"] = walletData.amount
        viewModel.searchDefault(5, request, requireActivity())
    }
}
