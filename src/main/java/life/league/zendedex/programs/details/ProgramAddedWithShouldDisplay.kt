/*
 * Builds a (shouldDisplay, state) pair from a program-added state, with the flag first.
 */
package life.league.zendedex.programs.details

import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramStart

fun State<HealthProgramStart>.programAddedWithShouldDisplay(
    shouldDisplay: Boolean,
) = shouldDisplay to this
