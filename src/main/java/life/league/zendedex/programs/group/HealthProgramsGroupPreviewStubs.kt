package life.league.zendedex.programs.group

import life.league.zendedex.programs.models.HealthProgram

/**
 * Sample programs for the group screen's preview: one the member has on their journey, one from the
 * library.
 */
internal fun stubHealthProgramJourney() = HealthProgram(
    id = "preview-journey", name = "Sleep better", description = "On your journey", totalDays = 14, remainingDays = 9,
)

internal fun stubHealthProgramLibrary() = HealthProgram(
    id = "preview-library", name = "Walk more", description = "From the library", totalDays = 21,
)
