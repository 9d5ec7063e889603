/*
 * Wraps a carousel list that defaults to empty and is Java-serializable.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthProgramsCarousels(
    val carousels: List<HealthProgramsCarousel> = emptyList(),
) : Serializable
