/*
 * Describes the Retrofit GET of v1/sdk-configs. Client id and language go as headers, and the SDK,
 * app and OS versions, build number and platform go as query parameters. The result comes back as
 * an Outcome.
 */
package life.league.server.remote

import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LeagueSDKConfigurationApi {

    @GET("v1/sdk-configs")
    suspend fun getConfiguration(
        @Header("X-League-Client-Id") clientId: String,
        @Header("Accept-Language") acceptLanguage: String,
        @Query("sdkVersion") sdkVersion: String,
        @Query("appVersion") appVersion: String,
        @Query("osVersion") osVersion: String,
        @Query("buildNumber") buildNumber: String,
        @Query("platform") platform: String,
    ): Outcome<ConfigResponseModel>
}
