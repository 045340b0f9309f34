package app.login2

import com.pelrevia.digitt.model.dao.Home
import com.google.gson.reflect.TypeToken

/**
 * Specialises TypeToken for Home and adds no members of its own.
 */
class HomeDataSource : TypeToken<Home>()
