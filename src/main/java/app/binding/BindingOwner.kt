package app.binding

import androidx.lifecycle.b0_2

/**
 * Adds access to the owner's BindingHolder on top of b0_2.
 */
interface BindingOwner : b0_2 {
    fun getBinding(): BindingHolder
}
