package registry

import listeners.BundleListener

/** Holds the listener that app.address.CallbackRouter forwards saved state to. */
interface ListenerRegistry {
    val listener: BundleListener
}
