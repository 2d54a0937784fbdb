/*
 * Retrofit service with a suspending GET to /update, taking caller-given query parameters and
 * returning the raw Response.
 */
package unnamed

import com.dalnonia.ianygo.fakegps.network.response.UpdateResponseData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface UpdateApi {
    @GET("/update")
    suspend fun fetchUpdate(
        @QueryMap params: Map<String, String>
    ): Response<UpdateResponseData>
}
