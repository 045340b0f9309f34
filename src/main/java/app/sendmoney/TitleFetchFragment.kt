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
import app.media.AudioPlayer
import app.media.preferences
import app.model.WalletData
import app.model.state.AppState
import app.resources.ColorResources
import app.ui.adapter.load
import app.ui.adapter.loadCircleImage
import app.ui.click.bind
import app.util.hide
import app.util.show
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

/**
 * Shows the wallet passed in the "walletData" argument and opens PIN verification to send money.
 */
class TitleFetchFragment : LoginBaseFragment() {
    companion object {
        const val ZERO_VALUE = 0

    }

    private val viewModel: MainViewModel by viewModels()
    private var walletData = WalletData()
    private val bundle = Bundle()
    private lateinit var binding: WalletContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WalletContentBinding.inflate(inflater)
        // The mode is set on the activity window, so the keyboard stays hidden beyond this
        // fragment's own views.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            // Releasing then nulling means the repeat in onStop finds null and skips release.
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

        binding.btnSendMoney.bind {
            hideKeyboard()
            val fragmentManager = requireActivity().supportFragmentManager
            PinVerificationFragment().apply {
                setCancelable(true)
                show(fragmentManager, "PinVerificationBottomSheetFragment")
            }
        }

        binding.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio).bind {
            AudioPlayer.play(requireContext(), R.raw.title_fetch_send_money_audio, binding.toolbar.ivAudio)
        }

        // Fetches API data again whenever no entry has a non-blank baseUrl, including an empty
        // list.
        viewModel.apiData.observe(viewLifecycleOwner) { data ->
            if (data.none { it.baseUrl.isNotBlank() }) {
                viewModel.fetchApiData()
            }
        }

        val args = requireArguments()
        // TIRAMISU added the typed getSerializable; older versions use the untyped call and a
        // cast. A missing or wrong-typed entry throws here.
        walletData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("walletData", WalletData::class.java)
        } else {
            args.getSerializable("walletData") as? WalletData
        })!!
        binding.walletNameText.text = walletData.c()?.b()
        binding.taxText.text = walletData.c()?.a()
        binding.sendMoneyText.text = walletData.e()
        // Fee text "free", "0" or "0.0", in any case, counts as no fee and shows the celebration
        // image.
        if (walletData.e().equals("free", true) || walletData.e().equals("0", true) || walletData.e().equals("0.0", true)) {
            binding.ivCelebration.show()
            binding.sendMoneyText.setTextColor(ColorResources.getColor(context = requireContext()))
        } else {
            binding.ivCelebration.hide()
        }
        binding.subtitleText.text = walletData.d()
        binding.amountText.setText(AmountFormatter.format(data = walletData.f(), requireContext()), TextView.BufferType.SPANNABLE)
        binding.ivImage.loadCircleImage(walletData.c()?.c())

        // The label is the localized string followed directly by selectedCityId, with no
        // separator.
        binding.availableBalanceText.text = viewModel.getLocalizedString(key = "available_balance_s").plus(AppState.selectedCityId)

        binding.root.findViewById<View>(R.id.pbBank).findViewById<ImageView>(R.id.ivBank).load(drawableId = R.drawable.ic_digitt_loader)
        AppState.refreshCurrentSsid()
        requireContext().preferences("userData", "").observeForever { }
        // Each successful result refetches user details with the current local-network flag;
        // failures are ignored.
        AppState.secureConnectionLive.observe(viewLifecycleOwner) {
            it.onSuccess { value ->
                viewModel.fetchUserDetails(isOnLocalNetwork = value.isOnLocalNetwork())
            }
        }
    }


}
