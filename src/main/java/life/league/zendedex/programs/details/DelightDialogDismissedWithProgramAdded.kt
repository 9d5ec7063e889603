/*
 * Infix helper: true delightDialogDismissedWithProgramAdded state gives the pair (true, state).
 */
package life.league.zendedex.programs.details

import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgramStart

infix fun Boolean.delightDialogDismissedWithProgramAdded(programAdded: State<HealthProgramStart>) =
    this to programAdded
