package app.card.ui

import cd.a_2
import com.pelrevia.digitt.model.dao.City

/**
 * Type token for city list.
 */
class CityListType : a_2<List<City>>()
