/*
 * Orders health programs by name via compareValues, which puts a null name before any non-null
 * one.
 */
package life.league.zendedex.programs.library

import life.league.zendedex.programs.models.HealthProgram
import kotlin.comparisons.compareValues

internal class HealthProgramNameComparator : Comparator<HealthProgram> {

    override fun compare(o1: HealthProgram, o2: HealthProgram): Int = compareValues(o1.name, o2.name)
}
