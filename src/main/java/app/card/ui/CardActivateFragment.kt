/*
 * Shows one bank card's screen from a CardData read out of the fragment arguments, filling the
 * front and back views, picking visible sections from the card's status string and listing its
 * limits. The lock switch flips the shared isLocked/isBlocked flag, redraws the preview and sends
 * a block request through the view model. Results reach ResultCallbacks(14, this), registered on
 * the view model's user data in onViewCreated. onCreateView must run before onViewCreated, which
 * uses the binding. Any audio player is released when the screen pauses or stops.
 */
package app.card.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.AudioPlayer
import app.binding2.IconTitleBaseBinding
import app.binding2.SettingsBaseBinding
import app.login.LoginBaseFragment
import app.model.CardData
import app.model.Limits
import app.model.state.AppState
import app.model.state.TrackedArrayList
import app.ui.adapter.BindingAdapter
import app.ui.adapter.ImageLoader
import app.util.setSafeOnClickListener
import app.ui.callbacks.ResultCallbacks
import java.io.Serializable

/** The lock icon of the bank_card_front include, by its layout id. */
private val IconTitleBaseBinding.ivLock get() = iconSecondary

class CardActivateFragment : LoginBaseFragment() {

    companion object {
        /**
         * Index into cardData.buttons whose title goes on the activate button; getOrNull gives
         * null when the list is shorter or absent.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: SettingsBaseBinding
    /**
     * Renames the property getter on the JVM so it does not clash with the explicit getViewModel()
     * below; both return the same fragment-scoped instance.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: MainViewModel by viewModels()
    fun getViewModel(): MainViewModel {
        return viewModel
    }
    /**
     * Filled in onViewCreated with the front view first, then the back view.
     */
    val cardViews = TrackedArrayList<View>()
    /**
     * Stays an empty CardData until onViewCreated reads the "data" argument; the click handlers
     * read its status and buttons later.
     */
    var cardData: CardData = CardData()
    val limitAdapter = BindingAdapter<Limits>(R.layout.item_card_limit)

    @JvmField
    var isBlocked = false
    /** The same flag under the name this screen's Kotlin code uses. */
    var isLocked by ::isBlocked

    /** The card's status as ResultCallbacks case 14 logs it ("Previous Card State" + cardStatus.state). */
    @JvmField
    val cardStatus = CardStatus()
    /**
     * Reads cardData on every access, so state follows any later replacement of cardData.
     */
    inner class CardStatus {
        val state: String? get() = cardData.status
    }

    // Locks or unlocks the card preview when the switch is toggled
    val lockSwitchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        isLocked = isChecked
        // The preview is redrawn before the request goes out, so it changes at once rather than
        // waiting for the result.
        updateLockState()
        blockCard(isChecked)
    }

    /** The card front (bank_card_front include) and back views, as the layout names them. */
    val cardFront: View get() = binding.cardFront.root
    /**
     * The back side is the divider view; ivBack, tvCardNumber and tvCardExpiry are all looked up
     * inside it.
     */
    val cardBack: View get() = binding.divider

    /**
     * Sends the temporary block (type 10) for the switch's new position. ResultCallbacks case 14
     * handles the result and puts the switch back on an error.
     */
    fun blockCard(block: Boolean) {
        val data = HashMap<String, Any?>()
        // Example: switching on sends block "1"; switching off sends "0".
        data["block"] = if (block) "1" else "0"
        // With no card, the number and relationship id go into the map as null.
        data["cardNumber"] = cardData.card?.cardNumberNumeric
        data["relationshipId"] = cardData.card?.cardRelationshipId
        getViewModel().searchDefault(10, data, requireActivity())
    }

    /**
     * Asks again for the card status (type 42) through the activity's view model, whose result
     * handler shows the card screen for the new status.
     */
    fun refreshCardStatus() {
        // The "cnic" key carries AppState.email.
        val data = HashMap<String, Any?>()
        data["cnic"] = AppState.email
        // Uses the activity-scoped view model, not this fragment's viewModels() instance, so the
        // result reaches the activity's observers.
        ViewModelProvider(requireActivity())[MainViewModel::class.java].searchDefault(42, data, requireActivity())
    }

    /**
     * A null list is shown as an empty list.
     */
    private fun setupLimitList(limits: List<Limits>?) {
        binding.recyclerList.apply {
            // A new layout manager is set on each call; setHasFixedSize lets item changes skip
            // relayout of the list itself.
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = limitAdapter
        }
        limitAdapter.submitItems(limits.orEmpty())
        limitAdapter.setViewModel(getViewModel())
    }
    /**
     * Both branches set the front icon and the back image; if ivBack is not found, the ?. call
     * skips the back image.
     */
    private fun updateLockState() {
        if (isLocked) {
            ImageLoader.loadImage(binding.cardFront.ivLock, R.drawable.lock_anim)
            binding.cardFront.ivLock.visibility = View.VISIBLE
            binding.cardFront.iconPrimary.setImageResource(R.drawable.ic_card_front_locked)
            binding.divider.findViewById<ImageView>(R.id.ivBack)
                ?.setImageResource(R.drawable.ic_card_back_locked)

        } else {
            binding.cardFront.ivLock.visibility = View.GONE
            binding.cardFront.iconPrimary.setImageResource(R.drawable.ic_card_front)
            binding.divider.findViewById<ImageView>(R.id.ivBack)
                ?.setImageResource(R.drawable.ic_card_back)
        }
    }

    /**
     * A null or unlisted status matches no branch and leaves every section as inflated.
     */
    private fun applyCardStatus(status: String?) {
        when (status) {
            "not_applied" -> {
                // Only this status hides the whole main section.
                binding.rlMain.visibility = View.GONE
            }

            "not_produced" -> {
                // Show the activate card section
                binding.rlMain.visibility = View.VISIBLE
                // "not_produced" differs from "fresh" only in also showing the activate-card
                // title.
                binding.llActivateCardTitle.visibility = View.VISIBLE
                binding.llActivateCard.visibility = View.VISIBLE
                binding.llActiveCard.visibility = View.GONE
                binding.llCardLimits.visibility = View.GONE
            }

            "fresh" -> {
                // Show the activate card section
                binding.rlMain.visibility = View.VISIBLE
                binding.llActivateCardTitle.visibility = View.GONE
                binding.llActivateCard.visibility = View.VISIBLE
                binding.llActiveCard.visibility = View.GONE
                binding.llCardLimits.visibility = View.GONE
            }
            "warm" -> {
                // Show lock screen
                binding.rlMain.visibility = View.VISIBLE
                binding.llActivateCardTitle.visibility = View.GONE
                binding.llActivateCard.visibility = View.GONE
                binding.llActiveCard.visibility = View.VISIBLE
                binding.llCardLimits.visibility = View.VISIBLE
                // Runs from onViewCreated before the switch listener is attached, so checking the
                // switch here sends no block request.
                binding.toggleSwitch.isChecked = true
                isLocked = true
                updateLockState()
            }

            "active" -> {
                binding.rlMain.visibility = View.VISIBLE
                binding.llActivateCardTitle.visibility = View.GONE
                binding.llActivateCard.visibility = View.GONE
                binding.llActiveCard.visibility = View.VISIBLE
                binding.llCardLimits.visibility = View.VISIBLE
            }

            "hot" -> {
                // Show blocked screen
                binding.toolbar.progressMessageView.visibility = View.GONE
                // Draws the same locked preview as updateLockState but leaves isLocked and the
                // switch unchanged, and shows the blocked-card section.
                ImageLoader.loadImage(binding.cardFront.ivLock, R.drawable.lock_anim)
                binding.cardFront.ivLock.visibility = View.VISIBLE
                binding.cardFront.iconPrimary.setImageResource(R.drawable.ic_card_front_locked)
                binding.divider.findViewById<ImageView>(R.id.ivBack)
                    ?.setImageResource(R.drawable.ic_card_back_locked)
                binding.llBlockedCard.visibility = View.VISIBLE
                binding.llActivateCard.visibility = View.GONE
                binding.llActiveCard.visibility = View.GONE
                binding.llCardLimits.visibility = View.GONE
            }
        }
    }


   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container; the fragment framework attaches the returned root.
        binding = SettingsBaseBinding.inflate(inflater)
       return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            // apply runs only when a player exists. Nulling the shared field means that when
            // onStop follows onPause, it finds nothing left to release.
            AudioPlayer.mediaPlayer?.apply {
                release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            AudioPlayer.mediaPlayer?.apply {
               release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the layout and the toolbar include the same view model for their data-binding
        // expressions.
        binding.viewModel = getViewModel()
        binding.toolbar.viewModel = getViewModel()

        binding.toolbar.progressIconView.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        val audio = binding.toolbar.progressMessageView

        audio.setSafeOnClickListener {
            AudioPlayer.play(requireContext(), R.raw.card_title_fetch_audio, audio)
        }

        // Registered with viewLifecycleOwner, so the observer is removed when this view is
        // destroyed.
        getViewModel().user.observe(viewLifecycleOwner, ResultCallbacks(14, this))
        try {
            arguments?.let {
                // API 33 and up uses the typed getSerializable. Older versions cast, and get null
                // when the value is not a CardData.
                val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("data", CardData::class.java)
                } else {
                    it.getSerializable("data") as? CardData
                }
                // A missing or non-CardData argument throws here; the catch below then skips the
                // rest of the setup, including the front click listener.
                cardData = serializable!! as CardData
                binding.cardFront.messageText.text = cardData.card?.cardHolderName
                binding.divider.findViewById<TextView>(R.id.tvCardNumber)?.text = cardData.card?.cardNumber
                binding.divider.findViewById<TextView>(R.id.tvCardExpiry)?.text = cardData.card?.cardExpiry
                cardViews.add(cardFront)
                cardViews.add(cardBack)
                binding.primaryText.text = cardData.label
                // The status is applied before the limit list is built and before any listeners
                // are attached.
                applyCardStatus(cardData.status)
                setupLimitList(cardData.limits)
            }

            // Set only when the argument setup above finished without an exception.
            cardFront.setSafeOnClickListener(RotateFabClick(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.llActivateCard.setSafeOnClickListener {
            // Relabels the button only for "not_produced" and "fresh"; other statuses keep the
            // current text before ActivateCardClick runs.
            when (cardData.status) {
                "not_produced" -> {
                    binding.btnActivateCard.text = cardData.buttons?.getOrNull(DEFAULT_INDEX)?.title
                }

                "fresh" -> {
                    binding.btnActivateCard.text = cardData.buttons?.getOrNull(DEFAULT_INDEX)?.title
                }
            }

            ActivateCardClick(this).invoke(it)
        }

        binding.llForgotCardPin.setSafeOnClickListener(ForgotPinClick(this))
        binding.llChangeCardPin.setSafeOnClickListener(ChangePinClick(this))
        // Attached last, after applyCardStatus may already have checked the switch for a "warm"
        // card.
        binding.toggleSwitch.setOnCheckedChangeListener(lockSwitchListener)

        binding.tvNumber.setSafeOnClickListener {
            // Dials only when the shown text contains this number. The number dialled is the
            // localized aft_dial_num.
            if (binding.tvNumber.text.toString().contains("800-555-0100")) {
                DialSupportClick(this).invoke(it)
            }
        }
    }

}
