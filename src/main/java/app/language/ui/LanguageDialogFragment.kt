/*
 * Shows the available languages as a vertical list and closes once the view model reports a
 * selection. When the view is created, it binds the fragment-scoped LanguagesViewModel, hands its
 * languages to SessionStateObserver, watches isSelected, and then calls
 * LanguagesViewModel.applyLanguage with an empty map and the host activity. Tapping a row applies
 * that row's locale at once, records its name and marks it as the only selected row. The button
 * passes control to ActionClickListener3 with code 7.
 */
package app.language.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BaseLanguagesBinding
import app.cache.AppPreferences
import com.clevertap.android.sdk.CleverTapAPI
import app.ui.ActionClickListener3
import app.ui.adapter.BindingAdapter
import app.util2.AppUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.LanguageList
import com.pelrevia.digitt.viewmodel.LanguagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageDialogFragment : HiltFragment() {

    /**
     * The view model is created lazily on first access and scoped to this fragment, so it survives
     * configuration changes but not removal of the fragment.
     */
    val viewModel by viewModels<LanguagesViewModel>()

    /**
     * Kept in insertion order and keyed by nullable strings; this file only ever clears it.
     */
    private val selectedLanguages = LinkedHashMap<String?, String?>()
    lateinit var binding: BaseLanguagesBinding

    /**
     * Starts empty and is overwritten with the tapped row's languageName on each row click.
     */
    @JvmField
    var selectedLanguageName: String? = ""

    /**
     * Field injection fills this in before onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreferences: CleverTapAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        binding = BaseLanguagesBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here means a recreated view starts with no leftover entries.
        selectedLanguages.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before any observers are registered, so layout expressions can already read the
        // view model.
        binding.viewModel = viewModel
        viewModel.languages.observe(viewLifecycleOwner, SessionStateObserver(this))
        // Only a true value dismisses; false leaves the dialog open.
        viewModel.isSelected.observe(viewLifecycleOwner, { selected ->
            if (selected) {
                dismiss()
            }
        })
        // Runs on every view creation, including after rotation, with a fresh empty HashMap.
        LanguagesViewModel.applyLanguage(viewModel, HashMap(), requireActivity())
        binding.button.setOnClickListener { view ->
            applySelectedLanguages()
        }
    }

    /**
     * Shows the available languages in recyclerview
     */
    fun showLanguages(list: List<LanguageList>) {
        // Each call builds a new adapter and listener, replacing the ones from any earlier call.
        val adapter = BindingAdapter<LanguageList>(R.layout.item_language)
        val recyclerView = binding.languageList
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Tells RecyclerView that adapter changes never resize the list view itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        adapter.itemClickListener = object :
            BindingAdapter.OnItemViewClickListener {
            override fun onItemClick(view: View?, position: Int) {
                try {
                    // The position indexes the list captured by this call, so an out-of-range
                    // position throws and is caught below.
                    selectedLanguageName = list[position].languageName.toString()

                    //Set Selected application locale
                    AppUtils.applyLocale(
                        requireContext(),
                        list[position].languageCode.toString()
                    )!!
                    // Exactly one row ends up selected: for three rows tapped at position 1,
                    // selectedIndex becomes 0, 1, 0.
                    var index = 0
                    for (languageList in list) {
                        if (index == position) {
                            list[index].selectedIndex = 1
                        } else {
                            list[index].selectedIndex = DEFAULT_SELECTION
                        }
                        index++
                    }
                    // A full rebind is needed so the previously selected row also redraws as
                    // unselected.
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    // Any exception is only printed, so selectedLanguageName may already hold the
                    // new name.
                    e.printStackTrace()
                }
            }
        }
        // Submits the same list instance that the click listener reads by position.
        adapter.submitItems(list)
    }

    /**
     * Passes the button as the clicked view, together with code 7 and this fragment.
     */
    private fun applySelectedLanguages() {
        //Set Selected application locale
        ActionClickListener3(7, this).onClick(binding.button)
    }

    /**
     * The fields are injected in HiltFragment.onAttach, which always runs before onCreate, so
     * nothing is left to inject here.
     */
    private fun injectDependencies() {}

    companion object {
        /**
         * The value for an unselected row; the tapped row gets 1 instead.
         */
        const val DEFAULT_SELECTION = 0
    }
}
