/*
 * Bottom-sheet dialog that shows one transaction's receipt from its arguments and lets the user
 * dismiss it, save it as a PNG, or open the nickname sheet. onViewCreated reads the Transactions
 * and the button text from the argument bundle, fills the text views and the receipt list, and
 * then sets which buttons are visible. Save and share each ask for the storage permission first.
 * When save is granted, the action row and OK button are hidden, the root view is captured as a
 * bitmap 100 ms later, and the bitmap goes to FileExporter, after which the hidden views come
 * back. Several visibility changes are posted 100 ms ahead, so they land after the synchronous
 * setup.
 */
package app.transaction.ui

import app.ui.adapter.BindingAdapter
import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrevia.digitt.R
import app.model.TransactionReceipt
import app.model.Transactions
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.binding2.LessonListBinding as FragmentDialogTransactionReceiptBinding
import app.util.ViewUtils
import app.format.AmountFormatter
import app.base.BaseBottomSheetFragment
import app.ui3.NickNameBottomSheet
import app.model.state.FileExporter

class TransactionReceiptDialogFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentDialogTransactionReceiptBinding
    /**
     * Filled from the "data" argument in onViewCreated and null until then; the favourite button
     * and updateButtonVisibility read it later.
     */
    var transaction: Transactions? = null

    /** The CleverTap instance the DI component injects (as `model`); the switch branches read it under this name. */
    lateinit var model: com.clevertap.android.sdk.CleverTapAPI
    /**
     * Each read forwards to model, so reading it before model is assigned throws
     * UninitializedPropertyAccessException.
     */
    val cleverTapDefaultInstance: com.clevertap.android.sdk.CleverTapAPI get() = model
    /**
     * Scoped to this fragment by viewModels(), not shared with the screen that opened it, and
     * handed to the binding in onViewCreated.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Stays empty when the caller passes no "buttonText", and updateButtonVisibility then hides
     * OK.
     */
    var buttonText = ""

    /**
     * Only a granted result saves; a denial does nothing and the actions stay visible.
     */
    private val savePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            saveReceipt()
        }
    }

    val sharePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            hideActionsDelayed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a DialogFragment before its dialog is built, so it is applied in
        // onCreate.
        applyDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogTransactionReceiptBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.setViewModel(viewModel)
        arguments?.let { bundle ->
            transaction = bundle.getSerializable("data") as Transactions
            buttonText = bundle.getString("buttonText", "")

            binding.tvTransactionId.text = transaction?.transactionId
            binding.tvTransactionDate.text = transaction?.transactionDate
            binding.tvTransactionTitle.text = transaction?.transactionTitle
            binding.tvNarration.text = transaction?.transactionNarration
            // A null amount reaches the formatter as the text "null", because toString on a null
            // receiver returns that string.
            binding.tvAmount.setText(
                AmountFormatter.format(
                    transaction?.transactionAmount.toString(),
                    requireContext()
                ),
                TextView.BufferType.SPANNABLE
            )
            try {
                // A null receipt list fails at !! and falls into the catch, so the list stays
                // empty, just as it does for an empty list.
                if (transaction?.transactionReceipt!!.isNotEmpty()) {
                    showItems(transaction?.transactionReceipt!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only debits get a per-type change, and the type is compared ignoring case; credits
            // and other names keep what updateButtonVisibility sets.
            if (transaction?.transactionType.equals("debit", true)) {
                when (transaction?.transactionName) {
                    "Bank Payment", "Digitt Wallet" -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            ViewUtils.show(binding.llActions)
                        }, 100)
                    }

                    "Utility Bills", "Postpaid Bill", "Mobile Topup" -> {
                        // This runs 100 ms later, after updateButtonVisibility below, so for these
                        // bill and top-up types the favourite button ends hidden even when it was
                        // just shown.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.btnFvt.visibility = View.GONE
                        }, 100)
                    }
                }
            }

            updateButtonVisibility()
        }

        binding.btnOk.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            savePermissionLauncher.launch(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        binding.btnShare.setOnClickListener {
            sharePermissionLauncher.launch(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        binding.btnFvt.setOnClickListener {
            val dialog = NickNameBottomSheet(transaction)
            dialog.arguments = arguments
            dialog.show(requireActivity().supportFragmentManager, "NickNameBottomSheetFragment")
        }
    }

    /**
     * Builds a fresh adapter on each call; setHasFixedSize tells the RecyclerView that item
     * changes will not resize it.
     */
    fun showItems(items: List<TransactionReceipt>) {
        val adapter =
            BindingAdapter<TransactionReceipt>(R.layout.item_receipt)

        binding.rvReceipt.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvReceipt.setHasFixedSize(true)
        binding.rvReceipt.adapter = adapter
        adapter.submitItems(items)
    }

    /**
     * The favourite check runs last, so it alone decides btnFvt. For example, a non-favourite with
     * an empty buttonText still ends with btnFvt shown, while buttonText alone decides btnOk.
     */
    fun updateButtonVisibility() {
        if (buttonText.isEmpty()) {
            binding.btnOk.visibility = View.GONE
            binding.btnFvt.visibility = View.GONE
        } else {
            binding.btnOk.isVisible = true
            ViewUtils.show(binding.btnFvt)
        }
        if (transaction?.isFavorite == true){
            binding.btnFvt.visibility = View.GONE
        } else {
            ViewUtils.show(binding.btnFvt)
        }
    }

    fun saveReceipt() {
        // The actions are hidden so they are left out of the captured image
        ViewUtils.hide(binding.llActions)
        ViewUtils.hide(binding.btnOk)
        // The 100 ms wait lets the hide take effect before drawToBitmap draws the root, and
        // drawToBitmap needs the view already laid out.
        Handler(Looper.getMainLooper()).postDelayed({
            handleBitmap(binding.root.drawToBitmap())
        }, 100)
    }

    /** The permission result's name for [hideActionsDelayed]. */
    fun hideActions() = hideActionsDelayed()

    /**
     * Hides the action row and OK button, then shows both again 100 ms later; this is the only
     * thing a granted share permission triggers.
     */
    fun hideActionsDelayed() {
        ViewUtils.hide(binding.llActions)
        ViewUtils.hide(binding.btnOk)
        Handler(Looper.getMainLooper()).postDelayed({
            ViewUtils.show(binding.llActions)
            ViewUtils.show(binding.btnOk)
        }, 100)
    }

    /**
     * Whatever saveBitmapAsPng returns, the OK button and actions come back 100 ms later. A null
     * bitmap or any thrown exception only prints a stack trace, and then no restore is scheduled.
     */
    fun handleBitmap(bitmap: Bitmap?) {
        try {
            if (FileExporter.saveBitmapAsPng(bitmap!!, requireContext())) {
                Handler(Looper.getMainLooper()).postDelayed({
                    ViewUtils.show(binding.btnOk)
                    ViewUtils.show(binding.llActions)
                }, 100)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    ViewUtils.show(binding.btnOk)
                    ViewUtils.show(binding.llActions)
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The receipt opens as a light bottom-sheet dialog. */
    private fun applyDialogStyle() {
        setStyle(STYLE_NORMAL, com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog)
    }
}
