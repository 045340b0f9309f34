/*
 * Subclasses Gson's TypeToken so Transaction's full type is available at runtime.
 */
package app.ui.utility

import app.model.Transaction
import com.google.gson.reflect.TypeToken as a_2

class UtilityBillNavArgs : a_2<Transaction>()
