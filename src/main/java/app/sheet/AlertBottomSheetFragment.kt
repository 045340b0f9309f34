/*
 * Shows a bottom-sheet alert with an optional title, message, icon and two buttons, each hidden
 * when its input is empty or null. onCreateView inflates the binding and onViewCreated hands it
 * the view model. showAlert then fills the views, so it must run only after the view exists.
 * Button clicks go through listener objects that get this fragment and the caller's lambda.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.binding2.BaseNetworkBinding
import app.ui.adapter.ImageLoader.loadImageWithOptions
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

// The view ids of fragment_alert_bottom_sheet, as BaseNetworkBinding holds them.
private val BaseNetworkBinding.ivIconLocal get() = secondLogo
/**
 * These getters give the binding's generic field names the role each view plays here. The local
 * and remote icons are two separate image views.
 */
private val BaseNetworkBinding.ivIconCloud get() = firstLogo
private val BaseNetworkBinding.tvTitle get() = secondLabel
private val BaseNetworkBinding.tvMessage get() = firstLabel
private val BaseNetworkBinding.btnNegative get() = firstButton
private val BaseNetworkBinding.btnPositive get() = secondButton

class AlertBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * This is set in onCreateView. A showAlert call before the view is created throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseNetworkBinding
    /**
     * The owner producer returns this fragment, so the MainViewModel is scoped to the fragment's
     * own ViewModelStore.
     */
    val viewModel: MainViewModel by viewModels({ this })

    companion object {
        const val PLACEHOLDER_ID = 0
    }



    fun showAlert(
        data: Any?,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveFunction: () -> Unit,
        negativeFunction: () -> Unit,
        cancelable: Boolean
    ) {
        // When false, back presses and taps outside the sheet do not dismiss it.
        isCancelable = cancelable
        // An empty title sets GONE rather than blank text, so the view takes no space.
        if (title.length > 0) {
            binding.tvTitle.setText(title)
            binding.tvTitle.setVisibility(View.VISIBLE)
        } else {
            binding.tvTitle.setVisibility(View.GONE)
        }

        if (message.length > 0) {
            binding.tvMessage.setText(message)
            binding.tvMessage.setVisibility(View.VISIBLE)
        } else {
            binding.tvMessage.setVisibility(View.GONE)
        }

        // Both buttons follow the same rule: a negativeText of "" leaves only the positive button
        // on screen.
        if (positiveText.length > 0) {
            binding.btnPositive.setText(positiveText)
            binding.btnPositive.setVisibility(View.VISIBLE)
        } else {
            binding.btnPositive.setVisibility(View.GONE)
        }

        if (negativeText.length > 0) {
            binding.btnNegative.setText(negativeText)
            binding.btnNegative.setVisibility(View.VISIBLE)
        } else {
            binding.btnNegative.setVisibility(View.GONE)
        }

        // A String is loaded as a remote image, anything else is treated as a drawable resource id
        try {
            if (data != null) {
                // A String shows only the remote icon; this branch never changes the local icon's
                // visibility.
                if(data is String){
                    binding.ivIconCloud.setVisibility(View.VISIBLE)
                    loadImageWithOptions(binding.ivIconCloud, data)
                }else{
                    binding.ivIconLocal.setVisibility(View.VISIBLE)
                    // The cast throws ClassCastException for non-Int data, and a bad resource id
                    // throws from getDrawable; the catch below handles both.
                    binding.ivIconLocal.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            data as Int
                        )
                    )
                }

            } else {
                binding.ivIconLocal.setVisibility(View.GONE)
                binding.ivIconCloud.setVisibility(View.GONE)

            }
        } catch (e: java.lang.Exception) {
            // Any failure hides both icons, including one made visible just before the throw.
            binding.ivIconLocal.setVisibility(View.GONE)
            binding.ivIconCloud.setVisibility(View.GONE)
        }

        // Listeners are set again on every call, so they replace those from any earlier showAlert.
        binding.btnNegative.setOnClickListener(NegativeClickListener(this, negativeFunction))
        binding.btnPositive.setOnClickListener(PositiveClickListener(this, positiveFunction))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseNetworkBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }


    /**
     * This only calls the superclass; the binding field keeps its last value.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
