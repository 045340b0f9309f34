package app.ui

import cd.a_2
import com.pelrevia.digitt.model.dao.Language

/**
 * A concrete subclass that fixes a_2's type argument to Language.
 */
class LanguageListToken : a_2<Language>()
