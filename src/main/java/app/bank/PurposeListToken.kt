/*
 * Gson type token for deserializing a nullable list of NamedId.
 */
package app.bank

import app.model.NamedId
import com.google.gson.reflect.TypeToken as a_2

class PurposeListToken : a_2<List<NamedId?>?>()
