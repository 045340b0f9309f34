package app.home

import cd.a_2
import com.pelrevia.digitt.model.dao.Home

/**
 * Fixes Home as the type argument in this class's generic superclass.
 */
class HomeTypeToken : a_2<Home>()
