package app.sheet

/**
 * Each invoke calls dismiss on the given fragment; keeps a reference to it.
 */
class AlertDismissAction(private val fragment: AlertBottomSheetFragment): Function0<Unit>{
    override fun invoke() {
        fragment.dismiss()
    }
}
