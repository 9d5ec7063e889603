/*
 * Wraps a producer scope as a no-argument function that cancels it, so the
 * HealthProgramsCategories producer can be stopped on demand.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.networking.callback.Outcome

class HealthProgramsCategoriesCancelAction(private val scope: ProducerScope<Outcome<HealthProgramsCategories>>) :
    () -> Unit {
    override fun invoke() {
        scope.cancel()
    }

}
