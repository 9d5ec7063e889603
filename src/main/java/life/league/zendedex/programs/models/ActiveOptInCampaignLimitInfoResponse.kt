package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the number of programs already enrolled and the limit allowed, it includes the
 * program enrollment limit modal
 */
@JsonClass(generateAdapter = true)
data class ActiveOptInCampaignLimitInfoResponse(
    @Json(name = "number_of_enrolled_programs")
    val numberOfEnrolledPrograms: Int = 0,
    @Json(name = "max_programs_limit")
    val maxProgramsLimit: Int?,
    @Json(name = "program_limit_modal")
    val programLimitModel: ProgramEnrollmentLimitModal?
)
