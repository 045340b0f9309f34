package app.navigation

import androidx.fragment.app.Fragment

/**
 * A screen whose back button only goes back: ActionClickListener2(5) and ActionClickListener4(9) call
 * requireActivity().onBackPressed() on it.
 */
open class BackPressFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
