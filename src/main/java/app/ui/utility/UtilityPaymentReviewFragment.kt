/*
 * Shows a review of one bill passed under the "data" argument and offers a pay-now button.
 * onViewCreated wires the toolbar back button (ActionClickListener code 17) and the audio and pay
 * buttons through PaymentReviewClickListener with modes 1 and 0. It then reads the bill, fills the
 * text views through the private aliases at the end of the file, and observes viewModel.user and
 * AppState.secureConnectionLive. The pay button is shown only for unpaid or partially paid bills.
 * Like the bill list screen, it releases the shared audio player on pause and on stop.
 */
package app.ui.utility

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.binding2.ProfileDetailsBinding
import app.util.hide
import app.util.show as visible
import app.format.AmountFormatter
import app.login.LoginBaseFragment
import app.model.TopUpEnquiry as BillDetails
import app.model.state.AppState
import app.ui.ActionClickListener
import app.ui.adapter.ImageLoader
import app.ui.callbacks.CallbackObserver
import app.ui.callbacks.ResultObserver
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class UtilityPaymentReviewFragment : LoginBaseFragment() {

    val viewModel: MainViewModel by viewModels()
    lateinit var binding: ProfileDetailsBinding
    private var argsBundle: Bundle = Bundle()
    /**
     * Starts as an empty bill, so the fields still render when the arguments are missing or
     * unreadable.
     */
    private var billData: BillDetails = BillDetails()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stop and free any audio still playing
        try {
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                // Nulling the shared reference lets onStop skip a second release of the same
                // player.
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel

        binding.toolbar.progressIconView.setOnClickListener(ActionClickListener(17, this))
        binding.toolbar.tvAudio.setOnClickListener(PaymentReviewClickListener(this, 1))

        binding.btnPaynow.setOnClickListener(PaymentReviewClickListener(this, 0))

        try {
            // requireArguments throws when no arguments were set. That throw, a missing "data" key
            // or a wrong type (through the !!) all land in the catch, and billData keeps its
            // default.
            argsBundle = requireArguments()
            if (!argsBundle.isEmpty) {
                // API 33 and later uses the typed getSerializable, while older versions fall back
                // to an unchecked lookup with a safe cast.
                billData = (if (Build.VERSION.SDK_INT >= 33) {
                    argsBundle.getSerializable("data", BillDetails::class.java)
                } else {
                    argsBundle.getSerializable("data") as? BillDetails
                })!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered after billData is read, so the observer runs against this screen's bill.
        viewModel.user.observe(viewLifecycleOwner, ResultObserver(27, this))
        // Any exception below stops the remaining view updates, leaving later fields unset.
        try {
            var photoUrl: String? = billData.logo

            binding.ivLogo.loadImageWithOptions(photoUrl)

            // Through the totalAmount alias, amountText actually shows the bill's companyName.
            binding.amountText.setText(billData.totalAmount)
            binding.statusText.setText(
                AmountFormatter.format(
                    billData.paidAmount.toString(),
                    requireContext()
                ), TextView.BufferType.SPANNABLE
            )
            // The localized "available_balance_s" string is joined directly with
            // AppState.selectedCityId, with no separator added.
            binding.dateText.setText(viewModel.getLocalizedString("available_balance_s") + AppState.selectedCityId)
            binding.cityText.setText(billData.city)
            binding.addressText.setText(billData.address)
            binding.typeText.setText(billData.type)
            binding.zipText.setText(billData.zip)
            binding.phoneText.setText(
                AmountFormatter.format(
                    billData.outstanding.toString()
                )
            )
            binding.balanceText.setText(billData.status)
            // Both status checks ignore case. For example, "Partial Paid" with a paidAmount of
            // 150.0 shows the button, the same status with 0.0 hides it, and "BILL UNPAID" shows
            // it whatever the amount.
            if (billData.status.equals("BILL UNPAID", true) || (billData.status.equals(
                    "PARTIAL PAID",
                    true
                ) && billData.paidAmount > 0.0)
            ) {
                binding.btnPaynow.visible()
            } else {
                binding.btnPaynow.hide()
            }

            // pbBill is an included layout, and each lookup goes through it to reach its title,
            // subtitle and image.
            binding.root.findViewById<View>(R.id.pbBill).findViewById<TextView>(R.id.tvTitle)
                .setText(viewModel.getLocalizedString("flash_fast_processing"))
            binding.root.findViewById<View>(R.id.pbBill).findViewById<TextView>(R.id.tvSubTitle)
                .setText(viewModel.getLocalizedString("easier_faster_smarter_safer"))
            binding.root.findViewById<View>(R.id.pbBill).findViewById<TextView>(R.id.tvSubTitle)
                .setTextColor(requireContext().getColor(R.color.colorPrimary))
            binding.root.findViewById<View>(R.id.pbBill).findViewById<ImageView>(R.id.ivBank)
                .loadImageWithOptions(
                    R.drawable.ic_bill_loader
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppState.deviceName
        AppState.secureConnectionLive.observe(
            viewLifecycleOwner,
            CallbackObserver(this)
        )
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }

}

/**
 * Takes Any? so one helper serves both a URL string (the logo) and a drawable resource id (the
 * loader).
 */
private fun ImageView.loadImageWithOptions(imageUrl: Any?) = ImageLoader.loadImageWithOptions(this, imageUrl)

// The bill's fields under the names this screen reads (BillDetails is TopUpEnquiry).
private val BillDetails.logo get() = icon
private val BillDetails.totalAmount get() = companyName
/**
 * The pay-button check and statusText both use amountWithinDueDate through this alias.
 */
private val BillDetails.paidAmount get() = amountWithinDueDate
private val BillDetails.city get() = consumerName
private val BillDetails.address get() = consumerNumber
private val BillDetails.type get() = billMonth
private val BillDetails.zip get() = billDueDate
/**
 * phoneText displays this amountAfterDueDate value, formatted without a context.
 */
private val BillDetails.outstanding get() = amountAfterDueDate
