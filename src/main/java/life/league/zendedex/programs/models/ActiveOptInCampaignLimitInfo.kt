package life.league.zendedex.programs.models

/**
 * Represents the number of programs already enrolled and the limit allowed, it includes the
 * program enrollment limit modal
 */
data class ActiveOptInCampaignLimitInfo(
    val numberOfEnrolledPrograms: Int = 0,
    val maxProgramsLimit: Int?,
    val programLimitModel: ProgramEnrollmentLimitModal?
)
