/*
 * Gson type token for deserializing a nullable IBFTTitleFetch value.
 */
package app.bank

import app.model.IBFTTitleFetch
import com.google.gson.reflect.TypeToken as a_2

class ItemTypeToken : a_2<IBFTTitleFetch?>()
