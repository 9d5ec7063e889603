/*
 * Holds an optional sys that defaults to null, with a Moshi adapter generated for it.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Space(
    val sys: Sys? = null,
) : Serializable
