/*
 * Gson type token for deserializing a nullable Transaction value.
 */
package app.bank

import app.model.Transaction
import com.google.gson.reflect.TypeToken as a_2

class ResultTypeToken : a_2<Transaction?>()
