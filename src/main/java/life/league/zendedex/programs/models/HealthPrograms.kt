package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.StatusCounts

/**
 * A titled list of programs (a category, the in-progress list), in the order and with the JSON
 * keys that HealthProgramsJsonAdapter reads and writes.
 */
@JsonClass(generateAdapter = true)
data class HealthPrograms(
    val name: String? = null,
    val description: String? = null,
    val subheading: String? = null,
    val disclaimer: Modal? = null,
    @Json(name = "number_of_available_programs") val numberOfAvailablePrograms: Int? = null,
    @Json(name = "program_limit_modal") val programLimitModal: ProgramEnrollmentLimitModal? = null,
    val programs: List<HealthProgram> = emptyList(),
    @Json(name = "total_activities_count") val totalActivitiesCount: Int? = null,
    @Json(name = "activities_status_counts") val activitiesStatusCounts: StatusCounts? = null,
) : Serializable
