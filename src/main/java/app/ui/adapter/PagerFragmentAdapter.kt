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
     * Returns a new instance of the stored fragment's class with its arguments, as each call must give
     * a new fragment; the stored instances are never shown.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position].let { it.javaClass.getDeclaredConstructor().newInstance().apply { arguments = it.arguments } }
}
