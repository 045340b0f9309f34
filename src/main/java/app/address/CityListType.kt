/*
 * Gson type token carrying the List<City> type for deserialising city arrays.
 */
package app.address

import com.pelrevia.digitt.model.dao.City
import com.google.gson.reflect.TypeToken

class CityListType : TypeToken<List<City>>()
