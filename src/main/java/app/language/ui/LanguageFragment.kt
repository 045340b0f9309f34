/*
 * Offers the languages in a drop-down popup anchored to an input field. Both the languages and the
 * selected LiveData of the fragment-scoped LanguagesViewModel are observed by ResultCallbacks with
 * code 20, and then LanguagesViewModel.applyLanguage is called with an empty map and the host
 * activity. showLanguages builds the popup, opens it at once and routes item taps to
 * SelectionClickListener with the same list. Tapping the input field reopens the popup, and the
 * action button passes control to ActionClickListener2 with code 12.
 */
package app.language.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow as v0_2
import androidx.fragment.app.viewModels
import app.binding2.ItemInputBinding
import app.ui.ActionClickListener2
import app.ui.callbacks.ResultCallbacks
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.LanguageList
import com.pelrevia.digitt.viewmodel.LanguagesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageFragment : HiltBaseFragment() {

    val viewModel by viewModels<LanguagesViewModel>()
    lateinit var binding: ItemInputBinding

    /**
     * Null until showLanguages runs, so taps on the input field do nothing before then.
     */
    @JvmField
    var spinnerPopup: v0_2? = null
    /**
     * Only ever cleared, in onDestroyView.
     */
    private val selectedLanguages = LinkedHashMap<String?, String?>()
    @JvmField
    var selectedLanguageName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        binding = ItemInputBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.languages.observe(viewLifecycleOwner, ResultCallbacks(20, this))
        viewModel.selected.observe(viewLifecycleOwner, ResultCallbacks(20, this))
        // Runs on every view creation with a fresh empty HashMap.
        LanguagesViewModel.applyLanguage(viewModel, HashMap(), requireActivity())
        binding.actionButton.setOnClickListener { applySelectedLanguages() }

        binding.inputText.setOnClickListener {
            spinnerPopup?.show()
        }
    }

    /**
     * Shows the available languages in spinner
     */
    fun showLanguages(list: List<LanguageList>) {
        // Each call replaces the stored popup with a new one; an earlier popup is not dismissed
        // here.
        spinnerPopup = v0_2(requireContext()).apply {
            anchorView = binding.inputText
            // The offset is in pixels below the input field.
            setVerticalOffset(10)
            setAdapter(ArrayAdapter(requireContext(), R.layout.spinner_list_item, list))
            // The position indexes the list this popup was built from.
            setOnItemClickListener(SelectionClickListener(this@LanguageFragment, list, 0))
            // Opens immediately, so the list appears as soon as languages arrive.
            show()
        }
    }

    /**
     * Passes the action button as the clicked view, together with code 12 and this fragment.
     */
    private fun applySelectedLanguages() {
        //Set Selected application locale
        ActionClickListener2(12, this).onClick(binding.actionButton)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        selectedLanguages.clear()
    }

    companion object {
        /**
         * Same value as LanguageDialogFragment.DEFAULT_SELECTION.
         */
        const val DEFAULT_SELECTION = 0
    }
}
