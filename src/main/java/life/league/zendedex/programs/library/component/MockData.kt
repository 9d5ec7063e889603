/*
 * Provides a fixed two-program list for previews: one with points set, and one left at the default
 * of 0 points.
 */
package life.league.zendedex.programs.library.component

import life.league.zendedex.programs.models.HealthProgram

/**
 * Sample programs for the program card's preview.
 */
internal object MockData {
    fun getGlobalHealthProgramList(): List<HealthProgram> = listOf(
        HealthProgram(id = "preview-sleep", name = "Sleep better", description = "Build a calm bedtime routine", totalDays = 14, availablePoints = 500),
        HealthProgram(id = "preview-walk", name = "Walk more", description = "A daily walk, a little longer each week", totalDays = 21),
    )
}
