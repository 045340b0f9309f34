package app.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.FragmentViewModelUtils

class DefaultCreationExtrasLambda(val owner: Lazy<ViewModelStoreOwner>) : Function0<w1.a_2> {

    override fun invoke(): w1.a_2 {
        val owner1 = FragmentViewModelUtils.ownerOf(owner)
        // A plain ViewModelStoreOwner counts as having no extras of its own.
        val owner = if (owner1 is HasDefaultViewModelProviderFactory) owner1 else null
        // Falls back to the empty extras when the owner supplies none
        return owner?.t() ?: w1.a_2.a_3.b
    }

}
