/*
 * When invoked, sets AppState.isSecureLive's value to false.
 */
package app.ui

import app.model.state.AppState

object ResetFlagAction : () -> Unit {
    override fun invoke() {
        AppState.isSecureLive.value = false
    }
}
