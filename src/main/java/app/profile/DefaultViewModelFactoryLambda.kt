/*
 * Supplies the factory for a ViewModel lookup: on each call it resolves the owner lazily and picks
 * which ViewModelProvider.Factory creates the ViewModel.
 */
package app.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, or the fragment's one when the owner has none
class DefaultViewModelFactoryLambda(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value triggers the owner lookup if it has not happened yet.
        val owner: ViewModelStoreOwner = ownerLazy.value
        val factoryOwner: HasDefaultViewModelProviderFactory? = (owner as? HasDefaultViewModelProviderFactory)
        return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
