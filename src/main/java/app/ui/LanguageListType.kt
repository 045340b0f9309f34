/*
 * Captures the Language type for Gson, for calls that need a Type.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.pelrevia.digitt.model.dao.Language

class LanguageListType : TypeToken<Language>()
