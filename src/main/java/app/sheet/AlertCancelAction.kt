package app.sheet

/**
 * Same effect as AlertDismissAction: invoking only calls the fragment's v0.
 */
class AlertCancelAction(private val fragment: AlertBottomSheetFragment): Function0<Unit>{
    override fun invoke() {
        fragment.v0()
    }
}
