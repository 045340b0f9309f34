package app.profile

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Supplies the ViewModelStore of the lazily resolved owner
class OwnerViewModelStoreLambda(val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Construction never touches ownerLazy; any resolution happens only when this runs.
        return ownerLazy.value.viewModelStore
    }
}
