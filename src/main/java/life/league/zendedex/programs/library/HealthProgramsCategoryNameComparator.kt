/*
 * Orders program categories by name using compareValues; a null name sorts first, and equal names
 * compare as zero.
 */
package life.league.zendedex.programs.library

import life.league.zendedex.programs.models.HealthProgramsCategory
import kotlin.comparisons.compareValues

internal class HealthProgramsCategoryNameComparator : Comparator<HealthProgramsCategory> {

    override fun compare(o1: HealthProgramsCategory, o2: HealthProgramsCategory): Int =
        compareValues(o1.name, o2.name)
}
