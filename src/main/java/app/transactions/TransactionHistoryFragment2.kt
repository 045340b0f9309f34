/*
 * Shows transaction history in a three-tab ViewPager2 pager, and can open a dialog that takes a
 * start and end date for a statement. onViewCreated binds the view model, wires the toolbar and
 * audio buttons, observes the transactions and summary live data, and then launches a fetch job in
 * the view model's scope. Each transactions emission goes first to showTransactions, which builds
 * the pager adapter from the list, and then to setupTabs, which attaches a new tab mediator to
 * that adapter. The player kept in the shared AudioPlayer object is released and cleared on both
 * pause and stop.
 */
package app.transactions

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.biometric.j_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.util.AudioPlayer
import app.binding2.BaseCardBinding
import app.binding2.TabbedPagerBinding
import app.fetch.FetchTransactionDataJob
import app.login.LoginBaseFragment
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.Resource
import app.model.Transactions
import app.ui.ActionClickListener
import app.ui.callbacks.ResultObserver
import com.google.gson.Gson
import androidx.activity.result.contract.ActivityResultContracts
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.pelrevia.digitt.viewmodel.TransactionViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class TransactionHistoryFragment2 : LoginBaseFragment() {
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created; each permission result is passed to j_2, built with 16 and this fragment.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { j_2(16, this).onActivityResult(it) }
    lateinit var binding: TabbedPagerBinding
    /**
     * Kept so the previous mediator can be detached before a new one replaces it.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Passing this fragment as owner scopes both view models to the fragment rather than to the
     * activity.
     */
    val mainViewModel: MainViewModel by viewModels({ this })
    val transactionViewModel: TransactionViewModel by viewModels({ this })
    /**
     * Titles and icons are read by pager position, so they must stay in the same order as the
     * three pages built in showTransactions: all, debit, credit.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setupTabs() {
        val tabTitles = arrayOf(
            mainViewModel.getLocalizedString("all"),
            mainViewModel.getLocalizedString("sent"),
            mainViewModel.getLocalizedString("received")
        )

        val tabIcons = arrayOf(
            R.drawable.ic_send_receive_money,
            R.drawable.ic_send_money,
            R.drawable.ic_receive_money
        )

        // Attach the TabLayout with ViewPager2
        tabMediator?.detach()
        // A TabLayoutMediator works with the adapter present when attach runs, so a new one is
        // attached after showTransactions sets an adapter. The observer always calls
        // showTransactions first, so an adapter exists here.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
            tab.icon = resources.getDrawable(tabIcons[position], null)
        }.also { it.attach() }
        // Moves the tab indicator to the page the pager is showing, with no offset, after the tabs
        // are rebuilt.
        binding.tabLayout.setScrollPosition(binding.pager.currentItem,0f,true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) : View {
        // Inflated without a parent; the lateinit binding must not be read before this runs.
        binding = TabbedPagerBinding.inflate(inflater)

        return binding.root
    }
    /**
     * Releasing here stops audio when the screen leaves the foreground, and clearing the field
     * means no released player stays in the shared object.
     */
    override fun onPause() {
        super.onPause()
        try{
            AudioPlayer.player?.release()
            AudioPlayer.player = null
        }catch (ex : Exception){
            ex.printStackTrace()
        }

    }

    /**
     * Any exception is only printed, so a failure partway leaves the later steps, including the
     * observers and the fetch, undone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            binding.apply {
                vm = mainViewModel
                progressBinding.setViewModel(mainViewModel)
                backButton.setOnClickListener { view: View? ->
                    ActionClickListener(9, this@TransactionHistoryFragment2).onClick(view)
                }
                (root.findViewById<View>(R.id.toolbar)
                    .findViewById<View>(R.id.tvAudio) as TextView).setOnClickListener {
                    AudioPlayer.play(
                        requireActivity(),
                        R.raw.mini_statment_audio, it
                    )
                }

                // The back button inside the progress layout hands off to the activity's back
                // handling.
                progressBinding.root.findViewById<View>(R.id.btn_back).setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
            // Loading, success and error emissions all pass through here, so the tabs are rebuilt
            // after every emission, not only after data arrives.
            transactionViewModel.transactions.observe(viewLifecycleOwner){
                showTransactions(it)
                setupTabs()
            }
            transactionViewModel.summary.observe(viewLifecycleOwner) {
                ResultObserver(10, this@TransactionHistoryFragment2).onChanged(it)

            }
            // The request sends an empty type and no extra parameters; the job runs in the view
            // model's scope, so it is not tied to this view's lifecycle.
            val params = HashMap<String, Any>()
            params["type"] = ""
            val viewModel = transactionViewModel
            val activity = requireActivity()
            val extraParams = HashMap<String, Any>()
            viewModel.viewModelScope.launch(
                block = { FetchTransactionDataJob(activity, viewModel, 29, params, extraParams).fetch() }
            )
            // The title is read from the global app state each time the view is created.
            binding.titleText.text = AppState.selectedCityId
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    /**
     * Repeats the release done in onPause; if the player was already cleared there, the null-safe
     * call does nothing.
     */
    override fun onStop() {
        super.onStop()
        try{
            AudioPlayer.player?.release()
            AudioPlayer.player = null
        }catch (ex : Exception){
            ex.printStackTrace()
        }

    }


    companion object {
        const val INITIAL_PAGE: Int = 0
    }

    /**
     * A transparent window background means only the inflated card's own background shows around
     * the form.
     */
    @SuppressLint("InflateParams", "SimpleDateFormat")
    fun showStatementDialog() {
        val builder: AlertDialog.Builder
        try {
            builder = AlertDialog.Builder(ContextThemeWrapper(context,
                android.R.style.ThemeOverlay_Material))
            val inflater = LayoutInflater.from(context)

            val statementBinding: BaseCardBinding = BaseCardBinding.inflate(inflater)

            builder.setView(statementBinding.root)

            val etDate: TextInputEditText = statementBinding.etFromDate
            val etEndDate: TextInputEditText = statementBinding.etToDate
            val btn: AppCompatButton = statementBinding.btnDownloadStatement
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

            dialog.show()
            // Called after show, this still lets the back key dismiss the dialog.
            dialog.setCancelable(true)
            statementBinding.vm = mainViewModel


            // The listener receives the dialog, both date fields and this fragment.
            btn.setOnClickListener(ApplyDateFilterListener(dialog, etDate, etEndDate,this))

            // After each edit, a non-empty start date switches its layout's end icon to the
            // enabled drawable and hides the keyboard. An empty start date restores the disabled
            // icon.
            etDate.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    try {
                        if(p0.toString().isNotEmpty()){
                            statementBinding.cnicLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_date_enabled)
                            hideKeyboard()
                        }
                        else{
                            statementBinding.cnicLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_date_disabled)
                        }
                        // Either watcher re-checks both fields. With a start date but no end date
                        // the button stays disabled, and it becomes enabled once the end date is
                        // filled.
                        btn.isEnabled = etDate.text.toString().isNotEmpty() && etEndDate.text.toString().isNotEmpty()
                    }
                    catch (ex : Exception){
                        ex.printStackTrace()
                    }

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)  {

                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            })

            // Mirrors the start-date watcher, but updates the end field's layout icon.
            etEndDate.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    try {
                        if(p0.toString().isNotEmpty()){
                            statementBinding.expiryLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_date_enabled)
                            hideKeyboard()
                        }
                        else{
                            statementBinding.expiryLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_date_disabled)
                        }
                        btn.isEnabled = etDate.text.toString().isNotEmpty() && etEndDate.text.toString().isNotEmpty()
                    }
                    catch (ex : Exception){
                        ex.printStackTrace()
                    }

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)  {

                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })

            // Holds the chosen start date, shared by both date pickers
            val selected = Ref.ObjectRef<String>()
            // A fresh ObjectRef holds null, so it is set to an empty string before any listener
            // reads it.
            selected.element = ""
            // The same reference goes to both click listeners, so a value stored through one of
            // them can be read by the other.
            etDate.setOnClickListener(PickToDateListener(this, etDate, selected, etEndDate))

            etEndDate.setOnClickListener(ConfirmDateRangeListener(this, selected, etEndDate))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }




    /**
     * Fills the pager from the history (type 29): the "all", "sent" (debit) and "received" (credit)
     * pages, in the order of the tabs. Until the list arrives the pages are empty.
     */
    fun showTransactions(resource: Resource<*>) {
        val progress = binding.root.findViewById<View>(R.id.pbProgress)
        // The spinner shows only while the resource is Loading.
        progress.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
        // Stays empty unless a successful response holds a transactions entry, so loading and
        // error states produce empty pages.
        var all: List<Transactions> = emptyList()
        val data = resource.data2?.data
        if (resource is Resource.Success && data != null) {
            // Turns data of any concrete type into a JSON tree; asJsonObject throws if the data
            // does not serialize to a JSON object.
            val json = Gson().toJsonTree(data).asJsonObject.get("transactions")
            // A missing transactions key gives a null element, which parses to null and then
            // becomes an empty list. Null entries in the array are dropped.
            all = Gson().fromJson<List<Transactions?>?>(json, TransactionListType().type).orEmpty().filterNotNull()
        } else if (resource is Resource.Error) {
            // An error shows an alert with its message, or with an empty text if the message is
            // null.
            DialogUtils.showAlert(requireContext(), resource.message.orEmpty())
        }
        // The adapter is replaced on success, or set once when none exists yet so that setupTabs
        // has one to attach to. A later loading or error emission keeps the pages already shown.
        if (resource is Resource.Success || binding.pager.adapter == null) {
            binding.pager.adapter = TransactionPagerAdapter(this, listOf(all,
                all.filter { it.transactionType.equals("debit", true) },
                all.filter { it.transactionType.equals("credit", true) }))
        }
    }

}
