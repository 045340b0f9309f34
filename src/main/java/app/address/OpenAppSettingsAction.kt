/*
 * Dialog action that opens the fragment's app-settings page when invoked.
 */
package app.address

class OpenAppSettingsAction(val fragment: EnterCnicLivePhotoFragment): Function0<Unit> {

   override fun invoke() {
      EnterCnicLivePhotoFragment.openAppSettings(fragment)
   }

}
