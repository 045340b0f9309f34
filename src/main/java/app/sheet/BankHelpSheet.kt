/*
 * Shows a bottom sheet that cannot be cancelled and lists bank details under a title made of a
 * localized prefix and the bank name; only its button closes it. The two-argument constructor
 * packs the name and the list into the fragment arguments. The bankName and data getters read that
 * bundle again on every access, so onViewCreated fills both the title and the list from the same
 * stored values.
 */
package app.sheet

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.state.DividerDecoration
import app.ui.adapter.BindingAdapter
import app.base.BaseBottomSheetFragment
import com.pelrevia.digitt.model.dao.BankDetails
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.pelrevia.digitt.R
import app.binding2.ScreenListBinding

// The view ids of fragment_ibft_help_bottom_sheet, as ScreenListBinding holds them.
private val ScreenListBinding.title get() = titleText
private val ScreenListBinding.recyclerView get() = screenList
private val ScreenListBinding.button get() = addButton

class BankHelpSheet() : BaseBottomSheetFragment() {
    /** Both values are kept in the arguments, so the system can create the sheet again. */
    constructor(bankName: String, data: List<BankDetails>) : this() { arguments = bundleOf("bankName" to bankName, "data" to ArrayList(data)) }
    /**
     * Falls back to an empty name when the key is absent; requireArguments throws if the sheet has
     * no arguments at all.
     */
    private val bankName: String get() = requireArguments().getString("bankName", "")
    /**
     * The list was stored as an ArrayList so it is Serializable; it comes back untyped, and the
     * element type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val data: List<BankDetails> get() = requireArguments().getSerializable("data") as List<BankDetails>

    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ScreenListBinding
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // With cancel turned off, back presses and taps outside do not close the sheet, so the
        // button listener set below is the only way out.
        isCancelable = false
        binding.title.text = viewModel.getLocalizedString("for_") + bankName
        val dateTimeAdapter = BindingAdapter<BankDetails>(R.layout.item_bank_help)
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@BankHelpSheet.context)
                setHasFixedSize(true)
                addItemDecoration(DividerDecoration(requireContext()))
                adapter = dateTimeAdapter
            }
        }
        // Items are submitted after the adapter is attached to the list.
        dateTimeAdapter.submitItems(data)
        binding.button.setOnClickListener {
            dismiss()
        }

    }
}
