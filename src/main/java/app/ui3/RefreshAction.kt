/*
 * Posts true to wifiEnabledLive, then dismisses the nickname bottom sheet.
 */
package app.ui3

import app.model.state.AppState

class RefreshAction(private val fragment: NickNameBottomSheet) : Function0<Unit> {
    override fun invoke() {
        AppState.wifiEnabledLive.postValue(true)
        fragment.dismiss()
    }
}
