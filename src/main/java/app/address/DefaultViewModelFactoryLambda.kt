/*
 * Supplies a ViewModelProvider.Factory on demand: each invoke resolves the lazily held owner
 * through FragmentViewModelUtils.ownerOf before choosing a factory, so nothing about the owner is
 * read at construction time.
 */
package app.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.FragmentViewModelUtils

class DefaultViewModelFactoryLambda(val fragment1: Fragment, val owner: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {


    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = FragmentViewModelUtils.ownerOf(owner)
        // The owner's own factory wins; otherwise the fragment's default factory is used
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.r()
                ?: fragment1.r()
    }

}
