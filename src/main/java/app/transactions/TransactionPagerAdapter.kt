package app.transactions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.Transactions

/** One TransactionHistoryFragment page per list (all, sent, received), each given its list as "transactions". */
class TransactionPagerAdapter(
    fragment: Fragment,
    private val pages: List<List<Transactions>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = TransactionHistoryFragment().apply {
        arguments = bundleOf("transactions" to ArrayList(pages[position]))
    }
}
