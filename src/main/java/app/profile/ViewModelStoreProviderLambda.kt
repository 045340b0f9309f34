/*
 * Caches nothing: each invoke calls the producer again and returns whatever owner it yields at
 * that moment.
 */
package app.profile

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Resolves the ViewModelStoreOwner from the given producer
class ViewModelStoreProviderLambda(val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
