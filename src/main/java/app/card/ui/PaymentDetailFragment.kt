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
import app.extensions.setOnClickAction
import app.login.LoginBaseFragment
import app.model.CustomerOrderDetails
import app.model.state.AppState
import app.pin.PinVerificationBottomSheetFragment
import app.util.ViewUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.databinding.FragmentMyCardPaymentDetailBinding
import com.pelrevia.digitt.viewmodel.MainViewModel

class PaymentDetailFragment : LoginBaseFragment() {
    lateinit var binding: FragmentMyCardPaymentDetailBinding
    private val viewModel: MainViewModel by viewModels()

    // Fills the detail views; the landmark row is hidden when there is no landmark
    fun bindPaymentDetails(details: CustomerOrderDetails) {
        // Needs the inflated binding, so call it only after onCreateView.
        binding.header.tvTitle.text = details.title
        binding.tvCustomerName.text = details.customerName
        binding.tvAddress.text = details.address
        binding.tvCity.text = details.city
        val context: Context = requireContext()
        // A null note throws here: title, name, address and city are already set, and the landmark
        // row is left unchanged.
        val note = details.note!!
        val noteLabel = getString(R.string.note)
        binding.tvNote.text = ViewUtils.buildLabeledText(context, note, noteLabel)
        // Covers both null and "", so an empty landmark also hides the row.
        if (details.landmark.isNullOrEmpty()) {
            binding.llLandmark.visibility = View.GONE
        } else {
            binding.llLandmark.visibility = View.VISIBLE
            binding.tvLandmark.text = details.landmark
        }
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
                // A missing or mistyped "data" entry makes details null; !! throws, and the catch
                // leaves the views unbound.
                bindPaymentDetails(details!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.toolbar.btnBack.setOnClickAction {
            requireActivity().onBackPressed()
        }
        binding.root.findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.tvAudio)
            .setOnClickAction {
                onPlayAudio(R.raw.account_hub)
            }

        binding.btnPayNow.setOnClickAction {
            hideKeyboard()
            // A new sheet is created per tap; cancelable lets back or an outside tap dismiss it.
            val pinDialog: DialogFragment = PinVerificationBottomSheetFragment()
            pinDialog.isCancelable = true
            pinDialog.show(requireActivity().supportFragmentManager, "PinVerificationBottomSheetFragment")
        }

        viewModel.user.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource) {
                    is Resource.Success -> {
                        val res = resource.data
                        res.result.let {
                            // -1 enables voice commands, -3 shows the token-expired dialog, and
                            // any other code except 0 and -2 toasts its message.
                            when (it.responseCode) {
                                -1 -> {
                                    onActiveVoiceCommands()
                                }
                                0 -> {}
                                -2 -> {}
                                -3 -> {
                                    it.responseMsg?.let { it1 ->
                                        ActivityUtils.showTokenExpiredDialog(
                                            activity,
                                            this@PaymentDetailFragment,
                                            it1,
                                            viewModel
                                        )
                                    }
                                }
                                else -> {
                                    it.responseMsg?.let {
                                        requireContext().showToast(it)
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Error -> {
                        requireContext().showToast(resource.message.toString())
                    }
                    else -> {}
                }
            },
        )

        // Any value other than the stored device name counts as unsecured; the try covers a
        // detached activity.
        AppState.secureConnectionLive.observe(viewLifecycleOwner) {
            if (it != AppState.deviceName) {
                try {
                    requireActivity().unSecuredConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
