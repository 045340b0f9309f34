/*
 * Shows the transactions passed in through the fragment arguments, or an empty-state image when
 * that list is empty. The view model comes from the hosting activity's store, so this screen and
 * its bindings share one MainViewModel instance with that activity. When there are items,
 * onViewCreated sets up the RecyclerView with a layout manager, divider and adapter. It then gives
 * the adapter a TransactionClickListener over the same list, so each clicked position maps back to
 * its transaction.
 */
package app.transactions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerBaseBinding2
import app.login.LoginBaseFragment
import app.model.Transaction
import app.model.state.DividerDecoration
import app.ui.adapter.BindingAdapter
import app.ui.adapter.ImageLoader
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel
import java.io.Serializable
import androidx.fragment.app.createViewModelLazy
import app.util.ViewUtils

class TransactionHistoryFragment : LoginBaseFragment()
{
    private lateinit var binding: RecyclerBaseBinding2
    /**
     * Scoped to the activity's ViewModelStore rather than the fragment's, so the instance outlives
     * this fragment.
     */
    private val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val adapter:BindingAdapter<Transaction> = BindingAdapter(R.layout.item_transaction)
    /**
     * Stays empty unless the arguments carry a "transactions" entry.
     */
    private var transactions:List<Transaction> = ArrayList<Transaction>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = RecyclerBaseBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.setViewModel(viewModel)
        binding.navBarInclude.setViewModel(viewModel)

        val data = arguments
        // If the arguments are null, neither the list nor the empty view is touched, so the
        // layout's default visibility stays as it is.
        data?.let {
            // API 33 added the typed getSerializable overload, and older releases need the
            // deprecated untyped one; either way the result is cast unchecked to
            // List<Transaction>.
            transactions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("transactions", Serializable::class.java) as List<Transaction>
            else
                @Suppress("DEPRECATION")
                it.getSerializable("transactions") as List<Transaction>

            if (transactions.isNotEmpty()){

                val emptyView = binding.root.findViewById<View>(R.id.emptyView)
                ViewUtils.hide(emptyView)

                val items = transactions
                binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.setAdapter(adapter)

                binding.recyclerView.addItemDecoration(DividerDecoration(requireContext()))
                // Built from the same list that is submitted, so click positions index the
                // matching transaction.
                adapter.itemClickListener = TransactionClickListener(items, this@TransactionHistoryFragment)
                adapter.setViewModel(viewModel)

                adapter.submitItems(items)
            }else{
                val emptyView = binding.root
                    .findViewById<View>(R.id.emptyView)
                emptyView
                    .findViewById<ImageView>(R.id.ivEmptyLogo)
                    .apply {
                        ImageLoader.loadImage(this, R.drawable.ic_empty)
                    }

                val emptyView2 = binding.root
                    .findViewById<View>(R.id.emptyView)

                ViewUtils.show(emptyView2)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
    private val viewCache = mutableMapOf<Any, Any?>()
    fun clearCache() {
        viewCache.clear()
    }
}
