package app.ui3

import app.model.Favourites

/**
 * Empty subclass that fixes the type argument to List<Favourites>.
 */
class FavouriteListType : cd.a_2<List<Favourites>>(){}
