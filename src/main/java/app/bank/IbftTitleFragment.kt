/*
 * Displays a confirmation screen for a transaction read from the fragment arguments: bank icon and
 * name, beneficiary title and account number, date, tax and fee, and formatted amount.
 * onCreateView inflates the binding, and onViewCreated then fills it, so no view is touched before
 * inflation. onViewCreated wires click listeners and observers to viewModel and AppState, then
 * reads all arguments inside one try block, so one failure leaves the remaining fields blank. Both
 * onPause and onResume release the shared AudioPlayer player, so audio started elsewhere does not
 * keep playing on this screen.
 */
package app.bank

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.j_2
import androidx.biometric.k_2
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.binding2.ServiceDetailBindingBase
import app.format.AmountFormatter
import app.login.LoginBaseFragment
import app.model.IBFTTitleFetch
import app.model.state.AppState
import androidx.core.content.ContextCompat
import app.ui.ActionClickListener2
import app.ui.ActionClickListener3
import app.ui.ActionClickListener4
import app.ui.adapter.ImageLoader
import app.util.ViewUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class IbftTitleFragment : LoginBaseFragment() {
    /**
     * Taken from the "purpose" argument; stays 0 when that argument is absent.
     */
    var purpose = DEFAULT_VALUE2
    lateinit var binding: ServiceDetailBindingBase
    val viewModel: MainViewModel by viewModels()
    /**
     * Starts as an empty instance; it keeps that default if the "ibftResponse" argument is
     * missing, because the assignment then throws before completing.
     */
    @JvmField var ibftResponse : IBFTTitleFetch= IBFTTitleFetch()
    var purposeName =""
    var bundle = Bundle()

    /** Called before the PIN sheet opens; this confirm screen shows no input fields, so no error is left to clear. */
    fun clearErrors() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServiceDetailBindingBase.inflate(inflater)

        requireActivity().getWindow()
            .setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )

        return binding.root
    }

    override fun onPause() {
        try {
            // Nulling the shared player after release means a later pass finds null and skips a
            // second release.
            AudioPlayer.mediaPlayer?.let { it.release(); AudioPlayer.mediaPlayer = null }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }



    override fun onResume() {
        try {
            AudioPlayer.mediaPlayer?.let { it.release(); AudioPlayer.mediaPlayer = null }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        binding.includeContinue.setViewModel(viewModel)
        binding.includeContinue.progressIconView.setOnClickListener(ActionClickListener4(17, this))
        binding.shapeCancelBtn.setOnClickListener(ActionClickListener2(19, this))
        binding.getRoot().findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.tvAudio).setOnClickListener(
                ActionClickListener3(
                    12,
                    this
                )
            )

        viewModel.user.observe(viewLifecycleOwner, k_2(25, this))
        try {
            // requireArguments throws when no arguments were set; the catch below then skips every
            // field, and bundle stays empty.
            bundle = requireArguments()
            ibftResponse =
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(
                        "ibftResponse", IBFTTitleFetch::class.java)
                } else {
                    bundle.getSerializable("ibftResponse") as? IBFTTitleFetch
                }!!
            purpose = bundle.getInt("purpose", DEFAULT_VALUE2)
            purposeName = bundle.getString("purposeName", "")
            ImageLoader.loadImageWithOptions(
                view =binding.ivImage,
                imageUrl = ibftResponse.bank?.icon
            )
            binding.tvBank.setText(viewModel.getLocalizedString("bank"))
            binding.tvBankName.setText(ibftResponse.bank?.name)
            binding.tvTitle.setText(ibftResponse.beneficiary?.accountTitle)
            binding.tvAccountNumber.setText(ibftResponse.beneficiary?.accountNumber)
            binding.tvDate.setText(this.ibftResponse.transactionDate)
            binding.tvTax.setText(this.ibftResponse.taxAndFee)
            // No tax or fee charged: show the celebration image and recolor the tax text
            if (this.ibftResponse.taxAndFee.equals("free", true) || this.ibftResponse.taxAndFee.equals(
                    "0",
                    true
                ) || this.ibftResponse.taxAndFee.equals("0.0", true)
            ) {
                ViewUtils.show(this.binding.ivCelebration)
                binding.tvTax.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            } else {
                // Only "free", "0" or "0.0" in any case count as no charge; "0.00" lands here,
                // hiding the image and leaving the tax text in its layout color.
                ViewUtils.hide(this.binding.ivCelebration)
            }
            // The SPANNABLE buffer keeps any spans the formatted amount carries.
            binding.tvAmount.setText(AmountFormatter.format(ibftResponse.transactionAmount, requireContext()), TextView.BufferType.SPANNABLE)
            binding.tvBalance.setText(
                this.viewModel.getLocalizedString("available_balance_s")+AppState.cityId)
            // Both non-null assertions throw if the layout lacks pbBank or ivBank; that exception
            // is caught below like any other.
            ImageLoader.loadImageWithOptions(
                binding.root.findViewById<View>(R.id.pbBank)!!.findViewById<ImageView>(R.id.ivBank)!!,
                R.drawable.ic_bank_loader
            )
        } catch (e2: Exception) {
            e2.printStackTrace()
        }

        // Registered outside the try, so this observer is attached even when reading the arguments
        // fails.
        AppState.secureConnectionLive.observe(
            viewLifecycleOwner,
            j_2(25, this)
        )
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
