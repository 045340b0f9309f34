/*
 * Supplies one IntroFragment for each introList entry, passing that entry under the "intro_data"
 * argument key. The page count equals the list size, so an empty list shows no pages.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelrevia.digitt.model.dao.IntroList
import ui.intro.IntroFragment

class IntroPagerAdapter(fragment: FragmentActivity, private val introList: List<IntroList>) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val frag = IntroFragment()
        val bundle = Bundle().apply { putSerializable("intro_data", introList[position]) }
        frag.arguments = bundle
        return frag
    }

    override fun getItemCount(): Int = introList.size
}
