/*
 * Holds the optional full-screen content read from content_for_users_state, which is null when the
 * key is absent.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthProgramStart(
    @Json(name = "content_for_users_state")
    val contentForUsersState: FullScreenContent? = null
) : Serializable
