/*
 * Groups active programs and optional challenges with an available-program count, an enrollment
 * limit and an optional limit modal.
 */
package life.league.zendedex.programs.models

data class HealthProgramsSections(
    val activePrograms: HealthProgramsSection,
    val activeChallenges: HealthProgramsSection?,
    val numberOfAvailablePrograms: Int?,
    val programEnrollmentLimit: Int,
    val programLimitModal: ProgramEnrollmentLimitModal? = null
) {
    /**
     * A null challenges section counts as zero, so 3 active programs and no challenges section
     * give 3.
     */
    val numberOfActivePrograms get() = activePrograms.programs.size + (activeChallenges?.programs ?: emptyList()).size
}
