/*
 * Captures the WalletLimits type so Gson can parse JSON into it.
 */
package app.ui2

import app.model.WalletLimits
import com.google.gson.reflect.TypeToken as a_2

class ContentSpec : a_2<WalletLimits>()
