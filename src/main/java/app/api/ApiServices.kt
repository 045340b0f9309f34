package app.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's one Retrofit interface (also named network.ApiService in the tree). Every call posts
 * to the full URL the key holder gives for its type code.
 */
interface ApiServices {

    @POST
    suspend fun request(
        @HeaderMap headers: HashMap<String, String>,
        @Url url: String,
        @Body params: HashMap<String, Any>,
        @QueryMap extraParams: HashMap<String, Any>
    ): Response<ResponseBody>

    @POST
    suspend fun downloadPdf(
        @HeaderMap headers: HashMap<String, String>,
        @Url url: String,
        @Body body: RequestBody
    ): Response<ResponseBody>
}
