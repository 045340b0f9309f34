package app.address

import app.model.state.Resource
import session.NetworkResponse

/**
 * The server reply a Resource carries, read as `data` by this package's screens and observers.
 */
val Resource<*>.data: NetworkResponse?
    get() = data2
