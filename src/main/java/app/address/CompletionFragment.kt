package app.address

import androidx.fragment.app.FragmentActivity

/**
 * The completion screen as the shared click switch names it (ActionClickListener3 case 15 casts its
 * target to this); [CongratulationFragment] is that screen.
 */
interface CompletionFragment {
    fun requireActivity(): FragmentActivity

    companion object {
        /** The state value case 15 reads before it runs. */
        const val INITIAL_STATE = 0
    }
}
