/*
 * Success screen shown after a transaction; it fills the amount, title, narration and logo from
 * the argument bundle and picks the Done label from buttonText. The same bundle goes unchanged to
 * the receipt dialog and to the nickname sheet, so both read the same "data" Transactions. Done
 * closes the current activity and opens the flow that matches transactionName, or restarts the
 * main screen for any other name. The shared media player is released and cleared on both pause
 * and resume.
 */
package app.transaction.ui

import app.ui.adapter.ImageLoader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.login.LoginBaseFragment
import app.util.setSafeOnClickListener as bind
import app.model.Transactions
import com.pelrevia.digitt.view.activity.MainActivity
import com.pelrevia.digitt.view.activity.SendMoneyActivity
import com.pelrevia.digitt.view.activity.TopUpActivity
import com.pelrevia.digitt.view.activity.UtilityBillActivity
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.binding2.DetailBaseBinding as FragmentTransactionSuccessBinding
import app.util.ViewUtils
import app.format.AmountFormatter
import java.util.HashMap
import app.ui3.NickNameBottomSheet

class TransactionSuccessFragment : LoginBaseFragment() {
    lateinit var binding: FragmentTransactionSuccessBinding

    /**
     * Stays null when there are no arguments or "data" is not a Transactions. Every later use goes
     * through safe calls, so the views then show nulls and Done falls through to the main screen.
     */
    private var transaction: Transactions? = null

    private val viewModel: MainViewModel by viewModels()

    var buttonText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionSuccessBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Releases the shared player and drops the reference so it is not held while the screen is
     * away.
     */
    override fun onPause() {
        super.onPause()
        try {
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Repeats the release on return, so a player that was set while the screen was paused
            // is freed as well; the safe call skips it when none is set.
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Logged each time the view is created, before the arguments are read.
        trackEvent("Transaction Success")

        binding.setViewModel(viewModel)
        val bundle = arguments
        if (bundle != null) {
            // From API 33 the typed overload is used; below it, the safe cast turns a value of the
            // wrong type into null instead of throwing.
            transaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("data", Transactions::class.java)
            } else {
                (bundle.getSerializable(
                    "data"
                ) as? Transactions?)
            }
            buttonText = bundle.getString("buttonText", "")

            binding.tvAmount.setText(
                AmountFormatter.format(
                    transaction?.transactionAmount.toString(),
                    requireContext()
                ),
                TextView.BufferType.SPANNABLE
            )
            binding.tvTitle.text = transaction?.transactionSuccessTitle
            binding.tvNarration.text = transaction?.transactionNarration
            ImageLoader.loadImageWithOptions(
                binding.ivLogo,
                transaction?.transactionLogo
            )

            // With no label from the caller, the localized "done" text from the view model is
            // used.
            if (buttonText.isEmpty()) {
                binding.btnDone.text = viewModel.getLocalizedString("done")
            } else {
                binding.btnDone.text = buttonText
            }

            if (transaction?.isFavorite == true) {
                ViewUtils.hide(binding.tvFavorites)
            }else{
                ViewUtils.show(binding.tvFavorites)
            }
        }

        binding.tvReceipt.bind {
            try {
                // Event properties for the receipt view; a null transaction name is recorded as
                // the text "null".
                val items: HashMap<String, Any> = HashMap()
                items["View Receipt"] = true
                items["Transaction Name"] = transaction?.transactionName.toString()
                trackEvent("Transaction Receipt", items)

                val dialog = TransactionReceiptDialogFragment()
                // Passes the same bundle on. The dialog hard-casts "data", so the value must be a
                // Transactions, and a null bundle leaves the dialog's fields unfilled.
                dialog.arguments = bundle
                dialog.isCancelable = true
                dialog.show(requireActivity().supportFragmentManager, "TransactionReceiptDialogFragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Hides the receipt, share and Done views, then restores all three 100 ms later.
        binding.tvShare.bind {
            ViewUtils.hide(binding.tvReceipt)
            ViewUtils.hide(binding.tvShare)
            ViewUtils.hide(binding.btnDone)
            Handler(Looper.getMainLooper()).postDelayed({
                ViewUtils.show(binding.tvReceipt)
                ViewUtils.show(binding.tvShare)
                ViewUtils.show(binding.btnDone)
            }, 100)
        }
        binding.tvFavorites.bind {
            val dialog = NickNameBottomSheet(transaction)
            dialog.arguments = bundle
            dialog.show(requireActivity().supportFragmentManager, "NickNameBottomSheetFragment")
        }

        binding.btnDone.bind {
            // Bank Payment and Digitt Wallet go to SendMoneyActivity, Utility Bills goes to
            // UtilityBillActivity, and Postpaid Bill and Mobile Topup go to TopUpActivity. Any
            // other name, including a null transaction, restarts MainActivity as root.
            when (transaction?.transactionName) {
                "Bank Payment" -> {
                    // finish only schedules the close, so requireActivity still returns the
                    // activity needed to start the next screen.
                    requireActivity().finish()
                    ViewUtils.openScreen(
                        requireActivity(),
                        SendMoneyActivity::class.java
                    )
                }

                "Utility Bills" -> {
                    requireActivity().finish()
                    ViewUtils.openScreen(
                        requireActivity(),
                        UtilityBillActivity::class.java
                    )
                }

                "Postpaid Bill" -> {
                    requireActivity().finish()
                    ViewUtils.openScreen(
                        requireActivity(),
                        TopUpActivity::class.java
                    )
                }

                "Digitt Wallet" -> {
                    requireActivity().finish()
                    ViewUtils.openScreen(
                        requireActivity(),
                        SendMoneyActivity::class.java
                    )
                }
                "Mobile Topup" -> {
                    requireActivity().finish()
                    ViewUtils.openScreen(
                        requireActivity(),
                        TopUpActivity::class.java
                    )
                }
                else -> {
                    ViewUtils.startActivityAsRoot(requireActivity(), MainActivity::class.java)
                }
            }
        }
    }
}
