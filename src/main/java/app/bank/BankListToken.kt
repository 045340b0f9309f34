/*
 * Gson type token for deserializing a nullable list of nullable BankDetails.
 */
package app.bank

import com.pelrevia.digitt.model.dao.BankDetails
import com.google.gson.reflect.TypeToken as a_2

class BankListToken : a_2<List<BankDetails?>?>()
