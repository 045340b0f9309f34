/*
 * Casts the producer's result to ViewModelStoreOwner; any other type throws ClassCastException.
 */
package app.address

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(val owner: Function0<Any?>): Function0<ViewModelStoreOwner> {

     override fun invoke(): ViewModelStoreOwner {
        return owner.invoke() as ViewModelStoreOwner
    }
}
