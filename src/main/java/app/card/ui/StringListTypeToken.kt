/*
 * Gson type token that keeps ArrayList<String> as the runtime type.
 */
package app.card.ui

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
