/*
 * Shows a bottom sheet form for entering a nickname for a transaction. The transaction given to
 * the constructor is kept in the fragment's arguments and read back through listener whenever it
 * is needed. onViewCreated binds the view model, observes the user with code 12, and lets
 * NickNameTextWatcher enable the action button only for non-empty input. Clicks on the action
 * button go to ActionClickListener2 with code 10.
 */
package app.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.binding2.SimpleFormBinding2
import app.model.Transaction
import app.ui.ActionClickListener2
import app.ui.callbacks.ResultObserver
import com.pelrevia.digitt.viewmodel.MainViewModel

class NickNameBottomSheet() : BaseBottomSheetFragment() {
    /**
     * The transaction is kept in the arguments under "data", the key of the bundle the callers set as
     * arguments afterwards, so the system can create the sheet again.
     */
    constructor(listener: Transaction?) : this() { arguments = bundleOf("data" to listener) }
    /**
     * This is read from the arguments on every access, and it is null when there are no arguments
     * or the stored value is not a Transaction.
     */
    val listener: Transaction? get() = arguments?.getSerializable("data") as? Transaction
    val viewModel: MainViewModel by viewModels()
    /**
     * NickNameTextWatcher reads this field, so it must be set in onCreateView before any text
     * change.
     */
    lateinit var binding: SimpleFormBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is used without the container, so the root gets no parent layout params.
        binding =
            SimpleFormBinding2.inflate(
                inflater
            )
        return binding.getRoot()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel =viewModel
        viewModel.getUser().observe(viewLifecycleOwner, ResultObserver(12, this))
        binding.inputText.addTextChangedListener(NickNameTextWatcher(this))
        binding.actionButton.setOnClickListener(
            ActionClickListener2(
                10,
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val defaultId = 0
    }
}
