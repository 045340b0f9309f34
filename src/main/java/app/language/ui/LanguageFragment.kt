package app.language.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.v0_2
import androidx.fragment.app.viewModels
import app.binding2.ItemInputBinding
import app.util2.AppUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.LanguageList
import com.pelrevia.digitt.viewmodel.LanguagesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageFragment : HiltBaseFragment() {

    private val viewModel by viewModels<LanguagesViewModel>()
    private lateinit var binding: ItemInputBinding

    private var spinnerPopup: v0_2? = null
    private val selectedLanguages = LinkedHashMap<String?, String?>()
    /**
     * Stays empty until a row is picked. A null languageName becomes the text "null".
     */
    private var selectedLanguageName: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemInputBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.languages.e(viewLifecycleOwner, { showLanguages(it) })
        viewModel.selected.e(viewLifecycleOwner, { })
        LanguagesViewModel.applyLanguage(viewModel, HashMap(), n0())
        binding.actionButton.setOnClickListener { applySelectedLanguages() }

        binding.inputText.setOnClickListener {
            // Before the first list arrives spinnerPopup is null, so taps do nothing.
            spinnerPopup?.s()
        }
    }

    /**
     * Shows the available languages in spinner
     */
    private fun showLanguages(list: List<LanguageList>) {
        // Rebuilt on every languages emission, replacing any previous spinnerPopup.
        spinnerPopup = v0_2(p0()).apply {
            F = binding.inputText
            j(10)
            p(ArrayAdapter(p0(), R.layout.spinner_list_item, list))
            s()
            // Only records the chosen name; nothing is applied until actionButton is pressed. The
            // position indexes the list this popup was built from.
            G = AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedLanguageName = list[position].languageName.toString()
            }
        }
    }

    /**
     * Unlike the dialog version, this does not dismiss anything after applying.
     */
    private fun applySelectedLanguages() {
        //Set Selected application locale
        AppUtils.applyLanguage(p0(), appPreferences, selectedLanguageName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        selectedLanguages.clear()
    }

    companion object {
        private const val DEFAULT_SELECTION = 0
    }
}
