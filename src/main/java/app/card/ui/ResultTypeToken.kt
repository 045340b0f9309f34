/*
 * Gson type token for deserializing a Transaction through a TypeToken subclass.
 */
package app.card.ui

import app.model.Transaction
import com.google.gson.reflect.TypeToken

class ResultTypeToken : TypeToken<Transaction>(){
}
