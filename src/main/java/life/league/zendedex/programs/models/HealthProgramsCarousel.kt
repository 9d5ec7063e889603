/*
 * Holds a titled, Moshi-serializable group of health programs and converts it to a HealthPrograms
 * value.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthProgramsCarousel(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val programs: List<HealthProgram> = emptyList()
) : Serializable {
    /**
     * Maps title onto name; id is dropped in the conversion.
     */
    fun toHealthPrograms(): HealthPrograms =
        HealthPrograms(
            name = title,
            description = description,
            programs = programs
        )
}
