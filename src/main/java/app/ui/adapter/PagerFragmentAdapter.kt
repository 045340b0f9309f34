package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(
    fragment: FragmentActivity,
    fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragment) {
    val fragments: List<Fragment> = fragments

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance for the position instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
