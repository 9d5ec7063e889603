/*
 * Holds three display strings, each blank when its JSON key is absent; Moshi generates its
 * adapter, and it is Serializable.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IntroScreen(
    val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "time_to_complete_text") val timeToCompleteText: String = "",
) : Serializable
