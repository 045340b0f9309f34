/*
 * Shows utility bill categories in a horizontal list and their companies in a vertical list, built
 * from the service whose key is "utility_bills" in AppState.services. onCreateView inflates the
 * binding, and onViewCreated, which relies on it, wires the toolbar, both adapters and their click
 * listeners. Category clicks go to CategoryItemClickListener, which receives the category list,
 * this fragment and the category adapter. Company clicks go to CompanyItemClickListener. The
 * shared AudioPlayer is released both on pause and on stop.
 */
package app.ui.utility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AudioPlayer
import app.binding2.RecyclerListBindingBase
import app.login.LoginBaseFragment
import app.model.state.AppState
import app.model.state.DividerDecoration
import app.model.state.SpacingItemDecoration
import app.ui.adapter.BindingAdapter
import app.util.setSafeOnClickListener as bind
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.Category
import com.pelrevia.digitt.model.dao.CategoryDetails
import com.pelrevia.digitt.model.dao.Services
import com.pelrevia.digitt.viewmodel.MainViewModel

class UtilityBillFragment : LoginBaseFragment() {
    lateinit var binding: RecyclerListBindingBase

    private val viewModel: MainViewModel by viewModels()

    val companyAdapter: BindingAdapter<CategoryDetails> =
        BindingAdapter(layoutId = R.layout.item_utility_companies)

    val selectedItems = ArrayList<CategoryDetails>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stop and free any audio still playing
        try {
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                // Clearing the shared reference makes the later onStop check find null, so the
                // same player is not released twice.
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Repeats the onPause release so that a player created between pause and stop is also
        // freed.
        try {
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel
        // bind is setSafeOnClickListener under an alias. The progress icon acts as back and the
        // progress message as audio.
        binding.toolbar.progressIconView.bind(BillerBackClickListener(this))
        binding.toolbar.progressMessageView.bind(BillerAudioClickListener(this))
        var service: Services? = null
        // The match ignores case, and the loop has no break, so the last matching service wins. If
        // none matches, both lists stay without adapters.
        for (services: Services in AppState.services) {
            if (services.key.equals("utility_bills", true)) {
                service = services
            }
        }
        if (service != null) {
            // A matching service with a null category list throws a NullPointerException here.
            val items: List<Category> = service.category!!
            val categoriesAdapter: BindingAdapter<Category> =
                BindingAdapter(layoutId = R.layout.item_utility_categories)
            binding.categoriesList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.categoriesList.setHasFixedSize(true)
            binding.categoriesList.addItemDecoration(SpacingItemDecoration())
            binding.categoriesList.adapter = categoriesAdapter
            categoriesAdapter.itemClickListener = CategoryItemClickListener(items, this, categoriesAdapter)
            // Every category is marked with state true before the first submit.
            for (item: Category in items) {
                item.state = true
            }
            categoriesAdapter.submitItems(items)
            binding.companiesList.layoutManager = LinearLayoutManager(requireContext())
            binding.companiesList.setHasFixedSize(true)
            binding.companiesList.adapter = companyAdapter
            binding.companiesList.addItemDecoration(DividerDecoration(requireContext()))
            // companyAdapter is filled elsewhere, since this method only attaches it and starts it
            // empty.
            companyAdapter.itemClickListener = CompanyItemClickListener(this)
        }
    }

}
