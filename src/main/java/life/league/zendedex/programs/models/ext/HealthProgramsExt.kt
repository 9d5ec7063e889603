package life.league.zendedex.programs.models.ext

import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthPrograms
import life.league.zendedex.programs.models.HealthProgramsSection

/**
 * The member's programs in progress, split for the progress tab (HealthProgramsProgressViewModel):
 * programs (journey managers see them as courses) and challenges (those with challenge info).
 */
fun HealthPrograms.createActiveProgramsSection(isJourneyManager: Boolean): HealthProgramsSection =
    HealthProgramsSection(
        if (isJourneyManager) R.string.zendedex_active_courses else R.string.zendedex_active_programs,
        programs.filter { it.challengeInfo == null },
    )

fun HealthPrograms.createActiveChallengesSection(): HealthProgramsSection =
    HealthProgramsSection(R.string.zendedex_active_challenges, programs.filter { it.challengeInfo != null })

/**
 * How many programs the member may be in at once: those in progress plus those still available;
 * -1 (no limit) when the backend names no available count.
 */
val HealthPrograms.programEnrollmentLimit: Int
    get() = numberOfAvailablePrograms?.let { available -> programs.count { it.challengeInfo == null } + available } ?: -1
