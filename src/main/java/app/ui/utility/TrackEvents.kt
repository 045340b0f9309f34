package app.ui.utility

import app.login.LoginBaseFragment

/** Analytics event whose properties may hold nulls; those are left out of the event. */
fun LoginBaseFragment.trackEvent(name: String?, properties: HashMap<String, Any?>) {
    val sent = HashMap<String, Any>()
    properties.forEach { (key, value) -> if (value != null) sent[key] = value }
    trackEvent(name, sent)
}
