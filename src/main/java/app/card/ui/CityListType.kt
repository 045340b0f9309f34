package app.card.ui

import com.google.gson.reflect.TypeToken
import com.pelrevia.digitt.model.dao.City

/**
 * Type token for city list.
 */
class CityListType : TypeToken<List<City>>()
