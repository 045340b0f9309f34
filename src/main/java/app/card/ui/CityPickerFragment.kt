/*
 * Builds the mother's-name list from the MotherModel passed under the "data" argument, wraps each
 * name in a TaggedText, and shows them through the adapter. The place of birth comes from a search
 * dialog over AppState.cities. The picked values sit in selectedValue and cityId, which mother and
 * city read. Replies on viewModel.user go to openNextCardStep.
 */
package app.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseCardPinBinding
import app.login.LoginBaseFragment
import app.model.CustomerOrderDetails
import app.model.MotherModel
import app.model.TaggedText
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.Resource
import app.ui.adapter.BindingAdapter
import app.util.ViewUtils
import app.util.setSafeOnClickListener
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

/**
 * Card order, step 2 (identity check): the mother's name picked from the server's list and the
 * place of birth, sent as type 48. The answer is the order summary PaymentDetailFragment shows.
 */
class CityPickerFragment : LoginBaseFragment() {

    val viewModel: MainViewModel by viewModels()
    lateinit var binding: BaseCardPinBinding
    /**
     * Items come only from submitItems in onViewCreated; each row uses item_mother_name.
     */
    val adapter = BindingAdapter<TaggedText>(R.layout.item_mother_name)

    /** The picked mother's name ("" until one is picked). */
    var selectedValue: String = ""
    /** The place of birth picked from the city list. */
    var cityId: Int = 0
    val mother: String get() = selectedValue
    val city: Int get() = cityId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseCardPinBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.pinCard.setViewModel(viewModel)
        binding.pinCard.btnBack.setSafeOnClickListener(BackPressedClick(this))
        val names = ArrayList<TaggedText>()
        @Suppress("DEPRECATION")
        (arguments?.getSerializable("data") as? MotherModel)?.motherNames?.forEach { names.add(TaggedText(it)) }
        // The listener gets the same list instance the adapter is given, so positions match.
        adapter.itemClickListener = CardItemClickListener(names, this)
        binding.pinList.layoutManager = LinearLayoutManager(requireContext())
        binding.pinList.adapter = adapter
        adapter.submitItems(names)
        // Not focusable, so a tap opens the search dialog instead of the keyboard.
        binding.pinInput.isFocusable = false
        binding.pinInput.setSafeOnClickListener {
            DialogUtils.showSearchDialog(requireContext(), AppState.cities, viewModel.getLocalizedString("search_city"),
                viewModel.getLocalizedString("search"), CitySelectionHandler(this))
        }
        // Starts disabled, since no name is picked yet.
        binding.button.isEnabled = false
        binding.button.setSafeOnClickListener(SubmitClickListener(this))
        // Tied to viewLifecycleOwner, so the observer goes away with the view.
        viewModel.user.observe(viewLifecycleOwner) { onIdentityResult(it) }
    }

    /** A mother's name must be picked. */
    fun isFormValid(): Boolean = selectedValue.isNotEmpty()

    /**
     * Passes the reply on with CustomerOrderDetails as the expected type and PaymentDetailFragment
     * as the next screen.
     */
    private fun onIdentityResult(resource: Resource<*>?) =
        openNextCardStep(binding.root, resource, CustomerOrderDetails::class.java, PaymentDetailFragment())
}
