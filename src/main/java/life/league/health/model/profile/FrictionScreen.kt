/*
 * Holds a title and description, each defaulting to an empty string.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FrictionScreen (
    val title: String = "",
    val description: String = ""
):  Serializable
