/*
 * Captures the generic type List<Transaction?>? so that Gson can deserialize transaction lists.
 */
package app.transactions

import app.model.Transaction
import com.google.gson.reflect.TypeToken

class TransactionListType : TypeToken<List<Transaction?>?>()
