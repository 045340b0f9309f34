package app.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Adds access to the owner's binding on top of LifecycleOwner.
 */
interface BindingOwner : LifecycleOwner {
    fun getBinding(): ViewDataBinding
}
