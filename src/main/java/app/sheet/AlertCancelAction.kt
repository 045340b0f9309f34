package app.sheet

/**
 * Same effect as AlertDismissAction: invoking only calls the fragment's dismiss.
 */
class AlertCancelAction(private val fragment: AlertBottomSheetFragment): Function0<Unit>{
    override fun invoke() {
        fragment.dismiss()
    }
}
