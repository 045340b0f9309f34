/*
 * A deferred action that sends a code 38 request carrying the favourite id at index. The index
 * must lie inside favourites, or invoke throws.
 */
package app.home

import app.model.Favourites

class RemoveFavouriteAction(
    val owner: HomeFragment,
    val favourites: List<Favourites>,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        val id = favourites[index].id
        val options = hashMapOf<String, Any?>("favouriteId" to id)
        owner.homeViewModel.request(
            code = 38,
            activity = owner.requireActivity(),
            postData = options
        )
    }
}
