/*
 * Gson type token that keeps the List<City> generic type at runtime.
 */
package app.card.ui

import com.pelrevia.digitt.model.dao.City
import com.google.gson.reflect.TypeToken

class CityListTypeToken : TypeToken<List<City>>()
