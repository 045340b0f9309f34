/*
 * Subclass of Gson TypeToken that captures Language as a generic type.
 */
package app.home

import com.google.gson.reflect.TypeToken as a_2
import com.pelrevia.digitt.model.dao.Language

class LanguageTypeToken : a_2<Language>()
