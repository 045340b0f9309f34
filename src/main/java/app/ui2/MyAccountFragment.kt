/*
 * Shows the account screen: toolbar audio, the stored user record and a list of remaining wallet
 * limits. onCreateView must set binding before onViewCreated reads it through getBinding(). Limits
 * reach the list only through the user LiveData of this fragment's own MainViewModel, which
 * viewModels() scopes to this fragment. The shared AudioPlayer.mediaPlayer is released in onPause
 * and onStop, and both upgrade entries open MyAccountUpgradeFragment.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ProfileBinding2
import app.login.LoginBaseFragment
import app.model.Limits
import app.model.state.AppState
import app.ui.adapter.BindingAdapter
import app.util.AudioPlayer
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.ViewUtils
import com.google.gson.Gson

class MyAccountFragment : LoginBaseFragment() {
    // DATA BINDING-------------------------------------------------------------------------------------
    fun getBinding() = binding
    private lateinit var binding: ProfileBinding2

    // VIEWMODEL----------------------------------------------------------------------------------------
    val viewModel: MainViewModel by viewModels()

    // VARIABLES----------------------------------------------------------------------------------------
    private val limitsAdapter = BindingAdapter<Limits>(R.layout.item_card_limit)

    // FRAGMENT LIFEDYCLE---------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding2.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            // Releases and clears the shared player so audio stops when the screen leaves the
            // foreground.
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Repeats the release from onPause; if the player is already null, the check skips it.
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // DATA BINDING SETUP : ATTACH EVENT CLICK LISTENER------------------------------------------------
        getBinding().viewModel = viewModel
        getBinding().toolbar.viewModel = viewModel

        // NAVIGATE TO UPGRADE SCREEN---------------------------------------------------------------------
        getBinding().relativeLayout.setOnClickListener {
            // Both the card and the button reset AppState.previousPosition to 0 before opening a
            // new upgrade screen.
            AppState.previousPosition = 0
            ViewUtils.showFragment(requireActivity(), MyAccountUpgradeFragment(), true)
        }

        // NAVIGATE TO UPGRADE SCREEN---------------------------------------------------------------------
        getBinding().button.setOnClickListener {
            AppState.previousPosition = 0
            ViewUtils.showFragment(requireActivity(), MyAccountUpgradeFragment(), true)
        }

        // PLAY SCREEN AUDIO------------------------------------------------------------------------------
        getBinding().root.findViewById<View>(R.id.toolbar)
            ?.findViewById<TextView>(R.id.tvAudio)?.setOnClickListener {
                // Safe calls skip this listener when the toolbar or its tvAudio label is absent.
                AudioPlayer.play(requireContext(), R.raw.your_account_screen)
            }

        // PLAY SCREEN AUDIO------------------------------------------------------------------------------
        getBinding().toolbar.progressMessageView.setOnClickListener {
            AudioPlayer.play(requireContext(), R.raw.your_account_screen)
        }

        // OBSERVING STORED USER DATA-----------------------------------------------------------------------
        try {
            val nic = AppState.deviceName
            // Subscribes with an empty default and binds each emitted value as the user; a failure
            // while setting this up is printed, and the rest of the setup still runs.
            AudioPlayer.getString(requireContext(), "userData", "").subscribe {
                getBinding().user = it
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // SETTING LIMITS TITLE ----------------------------------------------------------------------------
        getBinding().nameView.text = ViewUtils.toSpanned(
            requireContext(),
            viewModel.getLocalizedString("remaining_limits_for_digitt_wallet")
        )

        // SETTING LIMITS LISTING ON RECYCLER --------------------------------------------------------------
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.setHasFixedSize(true)
        getBinding().recyclerView.adapter = limitsAdapter

        // OBSERVING PROFILE CALL----------------------------------------------------------------------------
        viewModel.user.observe(viewLifecycleOwner) {
            // Observed with viewLifecycleOwner, so only the current view gets updates; a null user
            // is ignored and the list keeps its items.
            if (it == null) return@observe
            // The limits entry is untyped, so it is turned into JSON and parsed back as
            // Array<Limits>; for example, a list of two maps becomes two Limits items. If data2,
            // data or the key is missing, nothing is submitted.
            it.data2?.data?.get("limits")?.let { limits -> limitsAdapter.submitItems(Gson().fromJson(Gson().toJson(limits), Array<Limits>::class.java).toList()) }
        }

        // LOADING LIMITS FOR APPROVED AND CONNECTED USERS---------------------------------------------------
        if (AppState.userName == "approved" && AppState.isConnectedLive.value == true) {
            // Requested only when AppState.userName is "approved" and isConnectedLive holds true;
            // a null or false value skips it. The body is always empty.
            val body = hashMapOf<String, Any>()
            viewModel.getSearchDefault(28, body, requireActivity())
        }
    }
}
