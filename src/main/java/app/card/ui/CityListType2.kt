/*
 * Captures the List<City> type so Gson can deserialize a JSON array into cities.
 */
package app.card.ui

import com.google.gson.reflect.TypeToken
import com.pelrevia.digitt.model.dao.City

class CityListType2 : TypeToken<List<City>>()
