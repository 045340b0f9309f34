/*
 * Supplies the CreationExtras passed when a ViewModel is created, read from the lazily resolved
 * owner on each call.
 */
package app.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Falls back to empty extras when the owner provides no default creation extras
class OwnerCreationExtrasLambda(val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner = ownerLazy.value
        // An owner that is not a HasDefaultViewModelProviderFactory yields null here, which leads
        // to the Empty fallback.
        val factoryOwner: HasDefaultViewModelProviderFactory? = (owner as? HasDefaultViewModelProviderFactory)
        val extras: CreationExtras? = factoryOwner?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
