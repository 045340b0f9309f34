/*
 * Lists the user's notifications and opens either a receipt dialog or a bottom sheet for the one
 * tapped. Creating the view binds a fragment-scoped MainViewModel, sends a code 39 request and
 * observes viewModel.user. The private status and notificationList extensions accept only a
 * successful reply whose data has a "notifications" key; they re-encode that value with Gson and
 * decode it as a list of NotificationModel. A tap logs an analytics event, sends code 40 for new
 * items, then picks the dialog. The shared AudioPlayer's player is released on pause and checked
 * again on stop.
 */
package app.home

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AudioPlayer
import app.binding2.BankListBinding2
import app.format.AmountFormatter
import app.login.LoginBaseFragment
import app.model.NotificationModel
import app.model.Transactions
import app.model.TransactionReceipt
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.Resource
import com.google.gson.Gson
import okhttp3.ResponseBody
import app.model.state.DividerDecoration
import app.ui.adapter.BindingAdapter
import app.ui.adapter.ImageLoader
import app.ui.callbacks.ResultObserver
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import androidx.appcompat.view.ContextThemeWrapper

class NotificationFragment : LoginBaseFragment() {
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BankListBinding2
    val viewModel by viewModels<MainViewModel>()
    /**
     * One adapter per fragment instance, reused by every showNotifications call; only its items
     * and click listener are replaced.
     */
    private val adapter = BindingAdapter<NotificationModel>(R.layout.item_notification)

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = BankListBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen binding and both toolbar bindings get the same view model so their layouts
        // can read it.
        binding.setViewModel(viewModel)
        binding.toolbarSecondary.setViewModel(viewModel)
        binding.toolbar.setViewModel(viewModel)

        viewModel.user.observe(viewLifecycleOwner) {
            // Null replies, and replies that fail status (not a Success, or no "notifications"
            // key), are ignored and leave the current content as it is. A present but empty list
            // shows the status panel.
            if (it != null && it.status) {
                val notificationList = it.notificationList
                if (!notificationList.isNullOrEmpty()) {
                    showNotifications(notificationList)
                } else {
                    binding.llStatus.root.setVisibility(View.VISIBLE)
                    binding.llStatus.tvStatus.text = viewModel.getLocalizedString("no_notifications_found")
                }
            }
        }

        binding.toolbarSecondary.progressIconView.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The audio button lives inside the included toolbar view, so it is found through that
        // view's id.
        binding.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(
            R.id.tvAudio).setOnClickListener {
                AudioPlayer.stop()
                AudioPlayer.play(requireContext(), R.raw.notification_audio, it)
            }

        // Sent with an empty parameter map on every view creation, so coming back to this screen
        // fetches again.
        viewModel.searchDefault(39, HashMap(), requireActivity())

        // A true on wifiEnabledLive (a push arrived, a sheet refreshed) reloads the list (type 39).
        AppState.wifiEnabledLive.observe(viewLifecycleOwner, ResultObserver(14, this))
    }

    /**
     * Runs once for each observed non-empty list, so every step here has to tolerate being
     * repeated.
     */
    private fun showNotifications(notificationList: List<NotificationModel>) {
        val dividerDecoration = DividerDecoration(requireActivity())
        binding.bankRecyclerView.setHasFixedSize(true)
        binding.bankRecyclerView.adapter = adapter
        // Clears every existing decoration before adding one, so repeated calls do not stack
        // dividers.
        while (binding.bankRecyclerView.itemDecorationCount > 0) binding.bankRecyclerView.removeItemDecorationAt(0)
        binding.bankRecyclerView.addItemDecoration(dividerDecoration)
        // The listener captures this call's list, so a position always indexes the list that was
        // last submitted.
        adapter.itemClickListener = object : BindingAdapter.OnItemViewClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val mapOf = hashMapOf<String, Any>("User State" to AppState.userName)
                mapOf["Notifications Read"] = notificationList[position].title
                trackEvent("Click on Notifications", mapOf)
                // Only items flagged isNew send the code 40 request with their id; items already
                // read skip it.
                if (notificationList[position].isNew) {
                    val notifications = hashMapOf<String, Any?>(
                        "notificationId" to notificationList[position].id
                    )
                    viewModel.search(
                        code = 40,
                        postData = notifications,
                        activity = requireActivity(),
                        selectedItemMap = HashMap()
                    )
                    // The divider stays off until showNotifications runs again and adds a fresh
                    // one.
                    binding.bankRecyclerView.removeItemDecoration(dividerDecoration)
                }
                // Items with transactionDetail get the receipt dialog. The others get a bottom
                // sheet, with no text for a null message.
                if (notificationList[position].transactionDetail != null) {
                    val mActivity = requireActivity()
                    val transactionModel: Transactions = notificationList[position].transactionDetail!!
                    val rsSymbol =  viewModel.getLocalizedString("rs")
                    try {
                        // Any exception while building or showing the dialog is printed and
                        // swallowed, so the tap then shows nothing.
                        val builder = AlertDialog.Builder(ContextThemeWrapper(mActivity, android.R.style.ThemeOverlay_Material))
                        val inflater = LayoutInflater.from(mActivity)
                        val dialogView = inflater.inflate(com.pelrevia.digitt.R.layout.dialog_receipt, null)
                        builder.setView(dialogView as View)
                        val ivLogo = dialogView.findViewById<ImageView>(com.pelrevia.digitt.R.id.ivLogo)
                        val tvTitle = dialogView.findViewById<TextView>(com.pelrevia.digitt.R.id.tvTitle)
                        val tvTransactionId = dialogView.findViewById<TextView>(com.pelrevia.digitt.R.id.tvTransactionId)
                        val tvDate = dialogView.findViewById<TextView>(com.pelrevia.digitt.R.id.tvDate)
                        val currency = dialogView.findViewById<TextView>(com.pelrevia.digitt.R.id.tvRs)
                        val tvAmount = dialogView.findViewById<TextView>(com.pelrevia.digitt.R.id.tvAmount)
                        val rvDetails = dialogView.findViewById<RecyclerView>(com.pelrevia.digitt.R.id.rvDetails)
                        val layoutTransaction = dialogView.findViewById<LinearLayout>(com.pelrevia.digitt.R.id.llTransaction)
                        ImageLoader.loadImageWithOptions(ivLogo, transactionModel.transactionLogo)
                        tvTitle.text = transactionModel.transactionTitle
                        tvTransactionId.text = transactionModel.transactionId
                        tvDate.text = transactionModel.transactionDate
                        currency.text = rsSymbol
                        // SPANNABLE keeps any spans that AmountFormatter puts on the formatted
                        // amount.
                        tvAmount.setText(AmountFormatter.format(transactionModel.transactionAmount.toString(), mActivity), TextView.BufferType.SPANNABLE)
                        // The receipt rows show only when the receipt list is non-null and
                        // non-empty; otherwise the whole section is gone.
                        if (transactionModel.transactionReceipt != null && transactionModel.transactionReceipt!!.isNotEmpty()) {
                            layoutTransaction.visibility = View.VISIBLE
                            // Each dialog gets its own adapter and layout manager, so nothing is
                            // shared with the main list.
                            val adapterReceipt = BindingAdapter<TransactionReceipt>(R.layout.item_receipt)
                            rvDetails.layoutManager = LinearLayoutManager(mActivity)
                            rvDetails.adapter = adapterReceipt
                            adapterReceipt.submitItems(transactionModel.transactionReceipt!!)
                        } else {
                            layoutTransaction.visibility = View.GONE
                        }
                        val alertDialog = builder.create()
                        // A transparent window background leaves only the inflated layout's own
                        // drawing visible.
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.window?.attributes?.windowAnimations = com.pelrevia.digitt.R.style.DialogAnimation
                        alertDialog.show()
                        alertDialog.setCancelable(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Items without a transactionDetail get a simple sheet built from the item's
                    // icon and title.
                    DialogUtils.showAlertBottomSheet(
                        requireActivity(),
                        notificationList[position].icon,
                        notificationList[position].title,
                        notificationList[position].message.orEmpty(),
                    )
                }
            }
        }
        // The items are submitted after the click listener is set, for this call's list.
        adapter.submitItems(notificationList)
    }

    override fun onStop() {
        super.onStop()
        // release any audio still held by the shared player
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the fragment stops and frees any clip started from the toolbar; errors are
        // printed, not thrown.
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** The reply of the notification list (type 39): a success whose data holds "notifications". */
private val Resource<ResponseBody>.status: Boolean
    get() = this is Resource.Success && data2?.data?.containsKey("notifications") == true

/** The notifications of a type 39 reply, newest first as the server sends them. */
private val Resource<ResponseBody>.notificationList: List<NotificationModel>?
    get() = data2?.data?.get("notifications")?.let { Gson().fromJson<List<NotificationModel>>(Gson().toJson(it), NotificationListTypeToken().type) }
