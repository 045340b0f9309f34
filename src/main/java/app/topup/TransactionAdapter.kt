/*
 * Subclasses Gson's TypeToken to capture the Transaction type for runtime deserialization.
 */
package app.topup

import app.model.Transaction
import com.google.gson.reflect.TypeToken as a_2

class TransactionAdapter : a_2<Transaction>()
