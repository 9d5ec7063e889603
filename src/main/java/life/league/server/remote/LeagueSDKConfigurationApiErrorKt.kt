/*
 * Turns an error response body into a RequestError by parsing it with Moshi as
 * LeagueSDKConfigurationApiError and copying its message into the description.
 */
@file:JvmName("LeagueSDKConfigurationApiErrorKt")

package life.league.server.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import life.league.networking.RequestError
import okhttp3.ResponseBody

@OptIn(ExperimentalStdlibApi::class)
internal val requestErrorConverter: (Moshi, ResponseBody) -> RequestError? =
    { moshi, responseBody ->
        moshi.adapter<
            LeagueSDKConfigurationApiError
        >().fromJson(responseBody.string())?.let {
            // A body holding JSON null yields null instead of a RequestError.
            RequestError(error = "LeagueSDKConfigurationApiError", description = it.message)
        }
    }
