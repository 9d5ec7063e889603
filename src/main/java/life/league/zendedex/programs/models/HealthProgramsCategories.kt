package life.league.zendedex.programs.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing keys fall back to empty strings and an empty list; explicit nulls fail parsing.
 */
@JsonClass(generateAdapter = true)
data class HealthProgramsCategories(
    val title: String = "",
    val subtitle: String = "",
    val categories: List<HealthProgramsCategory> = emptyList(),
) : Serializable
