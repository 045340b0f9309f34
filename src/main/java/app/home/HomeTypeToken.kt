/*
 * Subclass of Gson TypeToken that captures Home as a generic type.
 */
package app.home

import com.google.gson.reflect.TypeToken as a_2
import com.pelrevia.digitt.model.dao.Home

class HomeTypeToken : a_2<Home>()
