package listeners

import android.os.Bundle

/** Told when its owner saves its instance state. */
interface BundleListener {
    fun onSaveInstanceState(bundle: Bundle?)
}
