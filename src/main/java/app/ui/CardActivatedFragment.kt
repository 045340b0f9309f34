/*
 * Subclassing TypeToken keeps CardData as a type Gson can read at runtime.
 */
package app.ui

import app.model.CardData

class CardActivatedFragment : com.google.gson.reflect.TypeToken<CardData>() {

}
