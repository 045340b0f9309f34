/*
 * Returns the fragment it was built with, serving as viewModels' owner producer.
 */
package app.address

import androidx.fragment.app.Fragment

class FragmentHolder(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
