/*
 * Shows the user's saved favourites in a list and turns taps on them into payment screens, rename
 * dialogs or delete requests. onCreateView inflates the binding, and onViewCreated wires the view
 * model into it, observes the user and starts a request with code 36. bindFavourites needs that
 * binding, so it may only run after onCreateView; each call reattaches the adapter, swaps the
 * divider, replaces both click listeners and submits the new list. A row tap opens a screen chosen
 * by the favourite's type, the edit icon opens a rename dialog, and any other sub-item asks for
 * confirmation before a delete request. onPause and onStop release the media player held in
 * AudioPlayer.
 */
package app.ui3

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.bank.BankTransferFragment
import app.binding2.FavoritesBinding
import app.binding2.NameInputBinding
import app.login.LoginBaseFragment
import app.model.Favourites
import app.model.state.DialogUtils
import app.model.state.DividerDecoration
import app.sendmoney.DigittSendMoneyFragment
import app.topup.PostpaidTopUpFragment
import app.topup.PrepaidTopUpFragment
import app.ui.ActionClickListener4
import app.ui.adapter.BindingAdapter
import app.ui.callbacks.ResultObserver
import app.ui.utility.UtilityBillDetailFragment
import app.util.ViewUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.google.android.material.textfield.TextInputEditText

class FavouritesFragment : LoginBaseFragment() {
    /**
     * viewModels() scopes this MainViewModel to this fragment, so it is a different instance from
     * the one the nickname bottom sheet gets.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives a destroyed view and is attached to the
     * list again on each bindFavourites call.
     */
    private val adapter = BindingAdapter<Favourites>(R.layout.item_favourites)
    /**
     * Null until the first bindFavourites call.
     */
    private var dividerDecoration: DividerDecoration? = null
    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FavoritesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate gives the root no parent, so the container passed in is not
        // used for its layout params.
        val rootView:View = FavoritesBinding.inflate(layoutInflater)
            .also { binding = it }
            .root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel=viewModel
        binding.toolbar.viewModel=viewModel
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed, not when the fragment is.
        viewModel.getUser().observe(viewLifecycleOwner,
            ResultObserver(
                11, this
            ))
        binding.toolbar.progressIconView.setOnClickListener(
            ActionClickListener4(
                11, this
            )
        )
        // The safe calls mean nothing happens if the toolbar or its tvAudio view is missing from
        // the layout.
        binding.root.findViewById<View>(R.id.toolbar)?.findViewById<TextView>(R.id.tvAudio)?.visibility =
            View.GONE
        // requireActivity() cannot throw here because onViewCreated only runs while the fragment
        // is attached.
        MainViewModel.searchDefault(
            viewModel,
            36,
            hashMapOf(),
            requireActivity()
        )


    }
    /**
     * Both listeners capture this call's list, so positions are looked up in the list from the
     * latest call.
     */
    fun bindFavourites(favourites: List<Favourites>) {
        // The previous decoration is removed first so it is never added twice
        dividerDecoration?.let { binding.favoritesList.removeItemDecoration(it) }
        val divider = DividerDecoration(requireContext())
        dividerDecoration = divider
        binding.favoritesList.apply{
            setHasFixedSize(true)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@FavouritesFragment.adapter
            this.addItemDecoration(divider)
        }
        adapter.itemClickListener = object : BindingAdapter.OnItemViewClickListener {
            override fun onItemClick(view: View?, position: Int) {
                try {
                    // Types 1 to 5 each open one screen, for example type 2 opens
                    // BankTransferFragment; any other type does nothing.
                    when (favourites.get(position).type) {
                        1 -> {
                            val bundle = Bundle()
                            // Every branch passes the whole favourite under the same
                            // "favouriteData" key, so each target screen reads it with that key.
                            bundle.putSerializable("favouriteData", favourites.get(position))
                            val sendMoneyFragment = DigittSendMoneyFragment()
                            sendMoneyFragment.setArguments(bundle)
                            ViewUtils.replaceFragment(requireActivity(), sendMoneyFragment,true)
                        }
                        2 -> {
                            val bundle = Bundle()
                            bundle.putSerializable("favouriteData", favourites.get(position))
                            val bankTransferFragment = BankTransferFragment()
                            bankTransferFragment.setArguments(bundle)
                            ViewUtils.replaceFragment(requireActivity(), bankTransferFragment,true)
                        }
                        3 -> {
                            val bundle = Bundle()
                            bundle.putSerializable("favouriteData", favourites.get(position))
                            val utilityBillDetailFragment = UtilityBillDetailFragment()
                            utilityBillDetailFragment.setArguments(bundle)
                            ViewUtils.replaceFragment(requireActivity(), utilityBillDetailFragment,true)
                        }
                        4 -> {
                            val bundle = Bundle()
                            bundle.putSerializable("favouriteData", favourites.get(position))
                            val prepaidTopUpFragment = PrepaidTopUpFragment(null)
                            prepaidTopUpFragment.setArguments(bundle)
                            ViewUtils.replaceFragment(requireActivity(), prepaidTopUpFragment,true)
                        }
                        5 -> {
                            val bundle = Bundle()
                            bundle.putSerializable("favouriteData", favourites.get(position))
                            val postpaidTopUpFragment = PostpaidTopUpFragment(null)
                            postpaidTopUpFragment.setArguments(bundle)
                            ViewUtils.replaceFragment(requireActivity(), postpaidTopUpFragment,true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        adapter.subItemClickListener = object : BindingAdapter.OnSubItemViewClickListener {
            override fun onSubItemClick(view: View?, position: Int) {
                // A null view has a null id, so it falls to the delete branch like any sub-item
                // other than ivEdit.
                if (view?.getId() == R.id.ivEdit) {
                    val id = favourites.get(position).id
                    val name = favourites.get(position).name
                    try {
                        val dialogBuilder = AlertDialog.Builder(
                            ContextThemeWrapper(
                                context,
                                android.R.style.ThemeOverlay_Material
                            )
                        )

                        // This local binding hides the fragment's binding field for the rest of
                        // the block, so binding here means the dialog's views.
                        val binding: NameInputBinding = NameInputBinding.inflate(
                            LayoutInflater.from(context)
                        )
                        dialogBuilder.setView(binding.root)
                        val nameEditText: TextInputEditText = binding.nameEditText
                        val saveButton: AppCompatButton = binding.saveButton
                        val alertDialog: AlertDialog = dialogBuilder.create()
                        if (alertDialog.getWindow() != null) {
                            // ColorDrawable(0) is fully transparent, so only the inflated layout
                            // is drawn and not the default dialog frame.
                            alertDialog.getWindow()?.setBackgroundDrawable(ColorDrawable(0))
                        }
                        val lp: WindowManager.LayoutParams? =
                            alertDialog.getWindow()?.getAttributes()
                        if (lp != null) {
                            // The animation is set on the window attributes before show() so the
                            // dialog uses it when it appears.
                            lp.windowAnimations = R.style.DialogAnimation
                        }
                        alertDialog.show()
                        alertDialog.setCancelable(true)
                        binding.setViewModel(viewModel)
                        // The watcher is added before setText, so filling in the current name
                        // already runs it: a non-empty name enables save and shows the verified
                        // icon at once.
                        nameEditText.addTextChangedListener(
                            NameTextWatcher(
                                saveButton,
                                binding,
                                this@FavouritesFragment
                            )
                        )
                        nameEditText.setText(name)
                        // The listener gets the favourite's id, read before the dialog was built,
                        // together with the field so it can read the edited name.
                        saveButton.setOnClickListener(
                            FavouriteNameClickListener(
                                alertDialog,
                                this@FavouritesFragment,
                                id,
                                nameEditText
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The favourite is looked up again inside the lambda, using the list captured
                    // by this bindFavourites call.
                    DialogUtils.showAlertBottomSheetWithDefaults(requireActivity(),R.drawable.ic_dialog_alert, viewModel.getLocalizedString("alert"),viewModel.getLocalizedString("delete_favourite"),viewModel.getLocalizedString("str_yes"),viewModel.getLocalizedString("str_no"),
                        {
                            val id = favourites.get(position).id
                            val requestMap = HashMap<String, Any>()
                            // The request carries only the favourite's id, under "favouriteId",
                            // and is sent with code 38.
                            requestMap["favouriteId"] = id
                            MainViewModel.searchDefault(
                                viewModel,
                                38,
                                requestMap,
                                requireActivity()
                            )
                        }
                        )

                }
            }
        }
        // Items are submitted only after both listeners are set.
        adapter.submitItems(favourites)
    }

    override fun onPause() {
        super.onPause()
        try {
            val player = AudioPlayer.mediaPlayer
            // Nulling the shared player after release makes a later call, such as the one in
            // onStop, skip a player that was already released.
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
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
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultId = 0
    }
}
