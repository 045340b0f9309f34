/*
 * Captures the generic type List<Favourites> so Gson can deserialize favourite lists.
 */
package app.ui3

import app.model.Favourites
import com.google.gson.reflect.TypeToken

class FavouriteListType : TypeToken<List<Favourites>>(){}
