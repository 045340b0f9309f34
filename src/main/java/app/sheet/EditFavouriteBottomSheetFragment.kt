/*
 * Shows a bottom sheet where the user edits a name, prefilled from the constructor, before saving.
 * The action code picks what each history update does: 2 calls setBookmarked and 3 calls
 * setFavourite, both with the original name. onViewCreated wires the view model, the history
 * observer and the text watcher, then fills in the field. Because the watcher is attached first,
 * filling the field sets the button and icon state.
 */
package app.sheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.BaseBottomSheetFragment
import app.binding2.FormBaseBinding
import app.ui.ActionClickListener4
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.HomeViewModel
import com.pelrevia.digitt.viewmodel.MainViewModel

// The view ids of the favourite-name layout, as FormBaseBinding holds them.
private val FormBaseBinding.etName get() = input
private val FormBaseBinding.submitButton get() = button
private val FormBaseBinding.inputLayout get() = inputContainer

class EditFavouriteBottomSheetFragment(name: String, action: Int): BaseBottomSheetFragment() {

    lateinit var binding: FormBaseBinding
    private val mainViewModel: MainViewModel by viewModels({ this })
    /**
     * Both view models are scoped to this fragment, not shared with the activity.
     */
    private val homeViewModel: HomeViewModel by viewModels({ this })

    private val data: String = name
    /**
     * action and mode always hold the same constructor value.
     */
    private val action: Int = action
    /** The favourite's id as the save click (ActionClickListener4 3) sends it: the second argument. */
    @JvmField val mode: Int = action

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormBaseBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(mainViewModel)

        // This runs for each history emission while the view is started. Any action other than 2
        // or 3 does nothing, and data is the constructor name, not the typed text.
        homeViewModel.history.observe(viewLifecycleOwner, Observer {
            if(action ==2){ homeViewModel.setBookmarked(it, data) }else if(action ==3){ homeViewModel.setFavourite(it, data) }

        })

        isCancelable = true

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Save is enabled only for non-empty text. For example, clearing the field to ""
                // disables it.
                binding.submitButton.isEnabled = s.toString().length > 0

                if(s.toString().length > 0){
                    binding.inputLayout.setEndIconDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified))
                }else{
                    binding.inputLayout.setEndIconDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_verified_disabled))
                }

            }
            // Only afterTextChanged reacts; TextWatcher requires these two.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // This triggers afterTextChanged, so an empty starting name leaves save disabled with the
        // disabled icon.
        binding.etName.setText(data)
        binding.submitButton.setOnClickListener(ActionClickListener4(3, this))


    }


    /**
     * This only calls the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** The value the save click (ActionClickListener4 3) reads before it runs. */
        const val PLACEHOLDER_ID = 0
    }
}
