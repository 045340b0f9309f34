/*
 * Shows the card holder's name from a CardData passed in the arguments. The order button logs an
 * event and opens CardOrderInfoFragment with the same arguments. The toolbar's back and audio taps
 * are wired here, and the shared AudioPlayer instance is released whenever the screen pauses or
 * resumes.
 */
package app.card.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.ActionBaseBinding
import app.util.setSafeOnClickListener as bindClick
import app.util.ViewUtils
import app.login.LoginBaseFragment
import app.util.AudioPlayer
import app.model.CardData
import app.model.state.AppState
import com.pelrevia.digitt.viewmodel.MainViewModel

class OrderCardFragment : LoginBaseFragment() {
    lateinit var binding: ActionBaseBinding
    private val viewModel: MainViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActionBaseBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Releases the shared player and sets it to null so later checks skip it; any exception is
     * printed and ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does the same release as onPause, so the screen starts with no player left over.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel

        val data = arguments
        binding.toolbar.btnBack.bindClick { requireActivity().onBackPressed() }
        binding.toolbar.tvAudio.bindClick(PlayOrderAudioClick(this))
        // With null arguments nothing below runs, and the header text and order button stay unset.
        data?.let {
            // The typed getSerializable overload exists only from API 33
            val cardData = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("data", CardData::class.java)
            } else {
                it.getSerializable("data") as? CardData
            }!!


            // cardData is non-null here, because a missing or non-CardData "data" entry throws at
            // the !! above.
            binding.headerInclude.headerText.text = cardData.card?.cardHolderName
            binding.btnOrderCard.bindClick {

                val eventData = HashMap<String, Any>()
                eventData["User State"] = AppState.userName

                eventData["Click on Order Card"] = true

                logEvent("Initiated Card Ordering", eventData)
                val fragment = CardOrderInfoFragment()
                // The same Bundle, including "data", is passed on, so CardOrderInfoFragment gets
                // this card.
                fragment.arguments = data
                ViewUtils.addFragment(
                    requireActivity(),
                    fragment,
                    true
                )
            }
        }
    }
}
