/*
 * Shows a category's banks in a searchable list. When the view is created, the category's details
 * fill both allBanks and visibleBanks. BankSearchWatcher then narrows visibleBanks as the search
 * text changes and resubmits it, and BankClickHandler reads visibleBanks by the tapped position.
 */
package app.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerBaseBinding
import app.login.LoginBaseFragment
import app.model.state.DividerDecoration
import app.ui.adapter.BindingAdapter
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.Category
import com.pelrevia.digitt.model.dao.CategoryDetails
import com.pelrevia.digitt.viewmodel.MainViewModel

class BankListFragment() : LoginBaseFragment() {
    /** The category is kept in the arguments, so the system can create the fragment again. */
    constructor(category: Category) : this() { arguments = bundleOf("category" to category) }
    /**
     * Read from the arguments on each access, so it throws if the fragment has no arguments or no
     * category.
     */
    val category: Category get() = requireArguments().getSerializable("category") as Category

    private lateinit var binding: RecyclerBaseBinding
    val adapter = BindingAdapter<CategoryDetails>(R.layout.item_bank)
    private val viewModel: MainViewModel by viewModels()

    /**
     * allBanks keeps the full list and visibleBanks the shown one; the watcher and click handler
     * read and replace them.
     */
    var allBanks = emptyList<CategoryDetails>()
    var visibleBanks = emptyList<CategoryDetails>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        try {
                binding.etBank.addTextChangedListener(BankSearchWatcher(this))
        } catch (e: Exception) {
           e.printStackTrace()
        }

        try {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(DividerDecoration(requireContext()))
            adapter.itemClickListener = BankClickHandler(this)

            // Null details throw here; the catch below logs it, and the list stays empty.
            val details = category.details!!
            allBanks = details
            visibleBanks = details

            adapter.submitItems(details)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
