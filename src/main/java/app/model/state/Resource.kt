package app.model.state

import session.NetworkResponse

/**
 * Success always carries data and no message; Loading and Idle carry neither.
 */
sealed class Resource<T>(@JvmField val data2:NetworkResponse?, @JvmField val message:String?){
    /** The reply under the other name its readers use (Java reads resource.data and resource.data2). */
    @JvmField val data: NetworkResponse? = data2
    class Success<T>(data: T):Resource<T>(data as NetworkResponse,null)
    class Error<T>(data: T?, message: String?):Resource<T>(data as NetworkResponse?,message)
    class Loading<T>(): Resource<T>(null,null)
    class Idle<T>(): Resource<T>(null,null)
}
