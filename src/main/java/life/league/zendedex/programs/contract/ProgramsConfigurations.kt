/*
 * Groups the programs feature's settings and drawables into one value; either part defaults to its
 * own no-argument instance.
 */
package life.league.zendedex.programs.contract

import life.league.zendedex.programs.contract.model.ProgramsDrawables
import life.league.zendedex.programs.contract.model.ProgramsSettings

data class ProgramsConfigurations(
    val settings: ProgramsSettings = ProgramsSettings(),
    val drawables: ProgramsDrawables = ProgramsDrawables()
)
