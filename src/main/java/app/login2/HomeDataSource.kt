package app.login2

import com.pelrevia.digitt.model.dao.Home

/**
 * Specialises cd.a_2 for Home and adds no members of its own.
 */
class HomeDataSource : cd.a_2<Home>()
