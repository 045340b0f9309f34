package app.topup

import app.model.Transaction
import cd.a_2

/**
 * Fixes a_2 to Transaction items and overrides no members.
 */
class TransactionAdapter : a_2<Transaction>()
