package callbacks

/** Callback types that app.address.CallbackRouter serves for other hosts. */
interface CallbackHost {
    /** Asked to drop the host's current selection. */
    interface ObserverCallback {
        fun clearSelection(): Any?
    }
}
