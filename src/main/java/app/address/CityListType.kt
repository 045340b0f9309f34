package app.address

import com.pelrevia.digitt.model.dao.City

/**
 * Subclassing with a concrete argument keeps List<City> readable at runtime despite type erasure.
 */
class CityListType : cd.a_2<List<City>>()
