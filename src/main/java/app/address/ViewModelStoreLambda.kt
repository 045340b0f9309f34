/*
 * Returns whatever e_2.m gives for the lazy owner and the text owner.viewModelStore, on each
 * invoke.
 */
package app.address

import androidx.activity.e_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(val owner: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return e_2.m(owner, "owner.viewModelStore")
    }

}
