/*
 * Subclasses Gson's TypeToken so the List<City> element type survives erasure.
 */
package app.address

import com.pelrevia.digitt.model.dao.City
import com.google.gson.reflect.TypeToken

class CityListToken : TypeToken<List<City>>()
