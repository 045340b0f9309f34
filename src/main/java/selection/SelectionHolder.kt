package selection

/** Holds a selection that app.address.CallbackRouter can clear. */
interface SelectionHolder {
    val selection: MutableCollection<*>
}
