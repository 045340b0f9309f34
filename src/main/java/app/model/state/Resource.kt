package app.model.state

import session.NetworkResponse

/**
 * Success always carries data and no message; Loading and Idle carry neither.
 */
sealed class Resource<T>(val data:NetworkResponse?, val message:String?){
    class Success<T>(data: NetworkResponse):Resource<T>(data,null)
    class Error<T>(data: NetworkResponse?, message: String?):Resource<T>(data,message)
    class Loading<T>(): Resource<T>(null,null)
    class Idle<T>(): Resource<T>(null,null)
}
