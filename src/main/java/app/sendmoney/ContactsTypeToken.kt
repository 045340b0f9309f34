/*
 * A Gson TypeToken subclass whose captured type is Transaction, for use where Gson needs a Type.
 */
package app.sendmoney

import app.model.Transaction
import com.google.gson.reflect.TypeToken

class ContactsTypeToken : TypeToken<Transaction>()
