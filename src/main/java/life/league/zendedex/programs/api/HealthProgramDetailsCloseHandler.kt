/*
 * Handler for awaitClose that cancels the producer scope, so work feeding the flow stops once the
 * channel closes.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.programs.models.HealthProgramDetailsResponse
import life.league.networking.callback.Outcome

class HealthProgramDetailsCloseHandler(
    private val scope: ProducerScope<Outcome<HealthProgramDetailsResponse>>
) : Function0<Unit> {
    override fun invoke() {
        scope.cancel()
    }
}
