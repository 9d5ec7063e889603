package life.league.server.remote

import com.squareup.moshi.JsonClass

/**
 * The error body of the SDK configuration API; its adapter reads only "message".
 */
@JsonClass(generateAdapter = true)
data class LeagueSDKConfigurationApiError(
    val message: String
)
