/*
 * Shows a one-button screen whose message comes from the "cong_text" argument, with the view model
 * bound to the layout.
 */
package app.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.ViewModelButtonBinding
import app.login.LoginBaseFragment
import app.ui.ActionClickListener3
import com.pelrevia.digitt.viewmodel.MainViewModel

class CongratulationFragment : LoginBaseFragment() {
    private lateinit var binding: ViewModelButtonBinding
    private val viewModel: MainViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding is assigned here, so onViewCreated can rely on it being initialised.
        binding = ViewModelButtonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.button.setOnClickListener(ActionClickListener3(3, this))
        // With no arguments or no "cong_text" entry, the text view is set to null and shows
        // nothing.
        binding.textView.text = arguments?.getString("cong_text")
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
