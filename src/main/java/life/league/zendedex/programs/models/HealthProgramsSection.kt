/*
 * Pairs a string resource header with its programs; emptiness depends only on the program list.
 */
package life.league.zendedex.programs.models

import androidx.annotation.StringRes

data class HealthProgramsSection(
    @StringRes
    val headerStringRes: Int,
    val programs: List<HealthProgram>,
) {
    fun isEmpty() = programs.isEmpty()
}
