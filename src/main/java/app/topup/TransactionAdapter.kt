package app.topup

import app.model.Transactions as Transaction
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes a_2 to Transaction items and overrides no members.
 */
class TransactionAdapter : a_2<Transaction>()
