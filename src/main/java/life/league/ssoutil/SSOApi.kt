/*
 * Retrofit call that GETs an HTML SAML form from a full URL given per call, passing the caller's
 * Authorization header value as it is.
 */
package life.league.ssoutil

import life.league.networking.callback.Outcome
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface SSOApi {

    @GET
    @Headers("Accept: text/html")
    suspend fun getSamlForm(
        @Url satelliteUrl: String,
        @Header("Authorization") authorizationHeader: String,
    ): Outcome<ResponseBody>
}
