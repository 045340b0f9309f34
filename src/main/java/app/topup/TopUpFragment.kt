/*
 * Shows payment details for a postpaid bill or a prepaid top-up, and decides when the Pay Now
 * button may be used. onCreateView inflates the binding, and onViewCreated then fills it from the
 * arguments bundle. That bundle must hold a serialized TopUpEnquiry under "data". Its "isPostPaid"
 * flag picks one of two layouts: postpaid has an editable amount bounded by minAmount and
 * maxAmount, and prepaid shows the fixed "amount" string. In postpaid mode a ThousandsTextWatcher
 * callback runs validateAmount again and enables the button only if the amount passes. onPause and
 * onStop release the shared AudioPlayer media player.
 */
package app.topup

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.biometric.j_2
import androidx.fragment.app.viewModels

import app.util.AudioPlayer
import app.binding2.PrepaidDetailsBinding
import androidx.core.content.ContextCompat
import app.format.AmountFormatter
import app.login.LoginBaseFragment
import app.model.TopUpEnquiry
import app.model.state.AppState
import app.model.state.FocusChangeListener
import app.model.state.ThousandsTextWatcher
import app.ui.ActionClickListener
import app.ui.ActionClickListener2
import app.ui.ActionClickListener4
import app.ui.adapter.ImageLoader
import app.ui.callbacks.ResultObserver
import app.util.ViewUtils

import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class TopUpFragment : LoginBaseFragment() {
    /**
     * Assigned in onCreateView, so every view access before that, or on a new view, depends on it
     * having run first.
     */
    lateinit var binding: PrepaidDetailsBinding
    /**
     * Renaming the generated getter to viewModelLazy avoids a JVM signature clash with the
     * explicit getViewModel function below.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: MainViewModel by viewModels()
    fun getViewModel(): MainViewModel = viewModel
    var args: Bundle = Bundle()
    var bill: TopUpEnquiry = TopUpEnquiry()
    var paymentType = ""
    /**
     * These defaults stay in force for prepaid, and postpaid replaces them from the arguments
     * using the same fallback values.
     */
    var minAmount = 100
    var maxAmount = 5000

    /**
     * Returns true without checking anything when the amount row is hidden. An empty field fails
     * without an error message. For example, "1,500" becomes 1500, which lies within 100–5000 and
     * passes, while "50" and "0123" fail and set the range error.
     */
    fun validateAmount(): Boolean {
        var isValid = true
        if (binding.llAmount.visibility == View.VISIBLE) {
            if (TextLengthHelper.length(binding.etAmount) == 0) {
                isValid = false
            } else if (binding.etAmount.text.toString().startsWith("0")) {
                isValid = false
                binding.etAmount.error = "Enter amount in between $minAmount - $maxAmount"
            } else {
                // Commas inserted by the thousands formatter are stripped first, and BigInteger
                // comparison keeps very long digit strings from overflowing.
                if (binding.etAmount.text.toString()
                        .replace(",", "").toBigInteger() < minAmount.toBigInteger()) {
                    isValid = false
                    binding.etAmount.error = "Enter amount in between $minAmount - $maxAmount"
                } else if (binding.etAmount.text.toString()
                        .replace(",", "").toBigInteger() > maxAmount.toBigInteger()) {
                    isValid = false
                    binding.etAmount.error = "Enter amount in between $minAmount - $maxAmount"
                }
            }
        }
        return isValid
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrepaidDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The player is nulled after release so later code does not touch a released instance, and
        // any exception is only printed, not rethrown.
        try {
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // This repeats the onPause cleanup; if onPause already ran, the player is null and the
            // release call is skipped.
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel
        args = requireArguments()
        // API 33 and later uses the type-checked getSerializable overload, while older versions
        // cast instead. Either way, the !! throws if "data" is missing or is not a TopUpEnquiry.
        bill = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("data", TopUpEnquiry::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("data") as? TopUpEnquiry
        })!!
        // Postpaid takes its amount bounds from the arguments, shows the bill details instead of
        // the tax row, and requires the user to enter an amount.
        if (args.getBoolean("isPostPaid", false)) {
            minAmount = args.getInt("minAmount", 100)
            maxAmount = args.getInt("maxAmount", 5000)
            paymentType = "postPaid"
            ViewUtils.hide(binding.llTax)
            ViewUtils.show(binding.llBillDetails)
            binding.totalText.text = bill.consumerNumber
            binding.tvAmount.setText(AmountFormatter.format(bill.amountWithinDueDate.toString(), requireContext()), TextView.BufferType.SPANNABLE)
            binding.tvTotalAmountPP.text = AmountFormatter.format(bill.amountWithinDueDate.toString())
            binding.tvMonth.text = bill.billMonth
            binding.tvDate.text = bill.billDueDate
            binding.amountAfterDueDate.text = AmountFormatter.format(bill.amountAfterDueDate.toString())
            binding.detailValue1.text = viewModel.getLocalizedString("unpaid")
            binding.tvTaxAmountPP.text = bill.taxAndFee
            // The strings "free", "0" and "0.0", compared ignoring case, count as no fee, which
            // shows the celebration icon and colours the fee in the primary colour.
            if (bill.taxAndFee.equals("free", true) ||
                bill.taxAndFee.equals("0", true) ||
                bill.taxAndFee.equals("0.0", true)
            ) {
                ViewUtils.show(binding.ivCelebrationPP)
                binding.tvTaxAmountPP.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            } else {
                ViewUtils.hide(binding.ivCelebrationPP)
            }
            binding.etAmount.hint = "${viewModel.getLocalizedString("between")} $minAmount - $maxAmount"
            // The button starts disabled and is enabled only through the validateAmount callback
            // attached below.
            binding.btnPayNow.isEnabled = false
            ViewUtils.show(binding.btnPayNow)
            ViewUtils.show(binding.llAmount)
        } else {
            // Prepaid has a fixed amount from the arguments, so the button is usable straight away
            // with no validation step.
            paymentType = "prePaid"
            binding.btnPayNow.isEnabled = true
            ViewUtils.show(binding.llTax)
            ViewUtils.hide(binding.llBillDetails)
            binding.totalText.text = bill.consumerNumber
            binding.tvAmount.setText(AmountFormatter.format(args.getString("amount", ""), requireContext()), TextView.BufferType.SPANNABLE)
            binding.detailValue5.text = AmountFormatter.format(args.getString("amount", ""))
        }
        ImageLoader.loadImageWithOptions(binding.ivIcon, bill.icon)
        binding.tvAvailableBalance.text = "${viewModel.getLocalizedString("available_balance_s")}${AppState.selectedCityId}"
        // The fee row and its no-fee styling are applied in both modes, using the same three
        // matching strings as the postpaid block.
        binding.tvTaxAmount.text = bill.taxAndFee
        if (bill.taxAndFee.equals("free", true) ||
            bill.taxAndFee.equals("0", true) ||
            bill.taxAndFee.equals("0.0", true)
        ) {
            ViewUtils.show(binding.ivCelebration)
            binding.tvTaxAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        } else {
            ViewUtils.hide(binding.ivCelebration)
        }
        // pbTopUp is a nested loading layout, so its title, subtitle and icon are looked up inside
        // it rather than through the binding.
        binding.root.findViewById<View>(R.id.pbTopUp)
            .findViewById<TextView>(R.id.tvTitle).text = viewModel.getLocalizedString("loading_your_payment")
        binding.root.findViewById<View>(R.id.pbTopUp)
            .findViewById<TextView>(R.id.tvSubTitle).text = viewModel.getLocalizedString("like_a_bolt")
        binding.root.findViewById<View>(R.id.pbTopUp)
            .findViewById<TextView>(R.id.tvSubTitle).setTextColor(requireContext().getColor(R.color.colorPrimary))
        // Values 0 to 3 each pick a loader drawable, and any other value leaves the loader image
        // unchanged.
        when (args.getInt("selectedNetwork", 0)) {
            0 -> ImageLoader.loadImage(binding.root.findViewById<View>(R.id.pbTopUp)
                .findViewById(R.id.ivBank), R.drawable.ic_topup_jazz_loader)
            1 -> ImageLoader.loadImage(binding.root.findViewById<View>(R.id.pbTopUp)
                .findViewById(R.id.ivBank), R.drawable.ic_topup_zong_loader)
            2 -> ImageLoader.loadImage(binding.root.findViewById<View>(R.id.pbTopUp)
                .findViewById(R.id.ivBank), R.drawable.ic_topup_ufone_loader)
            3 -> ImageLoader.loadImage(binding.root.findViewById<View>(R.id.pbTopUp)
                .findViewById(R.id.ivBank), R.drawable.ic_topup_telenor_loader)
        }
        // In postpaid mode the amount row has just been shown, so only then is the formatting
        // watcher attached to drive button enablement.
        if (binding.llAmount.visibility == View.VISIBLE) {
            binding.etAmount.addTextChangedListener(ThousandsTextWatcher(binding.etAmount,
                object : FocusChangeListener {
                    override fun onFocusChanged(hasFocus: Boolean) {
                        binding.btnPayNow.isEnabled = validateAmount()
                    }
                }))
        }
        // The shared listener and observer classes receive a numeric code along with this
        // fragment, and they act on the fragment through those.
        binding.toolbar.progressIconView.setOnClickListener(ActionClickListener4(18, this))
        binding.toolbar.progressMessageView.setOnClickListener(ActionClickListener(16, this))
        binding.btnPayNow.setOnClickListener(ActionClickListener2(21, this))
        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        viewModel.user.observe(viewLifecycleOwner, ResultObserver(25, this))
        AppState.secureConnectionLive.observe(viewLifecycleOwner, j_2(28, this))
    }

    companion object {
        const val NONE = 0
    }

    /** Clears the amount field's error before a new payment attempt. */
    fun clearErrors() {
        binding.etAmount.error = null
    }
}
