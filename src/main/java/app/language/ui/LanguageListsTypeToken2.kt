/*
 * A Gson type token that keeps the List<LanguageList> element type available at runtime for
 * deserialization.
 */
package app.language.ui

import com.google.gson.reflect.TypeToken as a_2
import com.pelrevia.digitt.model.dao.LanguageList

class LanguageListsTypeToken2 : a_2<List<LanguageList>>()
