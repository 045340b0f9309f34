/*
 * A Gson type token that captures Language as a reflective type for deserialization.
 */
package app.language.ui

import com.google.gson.reflect.TypeToken as a_2
import com.pelrevia.digitt.model.dao.Language

class LanguageTypeToken2 : a_2<Language>()
