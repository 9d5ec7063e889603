/*
 * Adapts an untyped upstream flow into a ClaimsState flow by collecting it through a new
 * StateMappedCollector on each collect call.
 */
package life.league.claims.presentation.claimsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateMappedFlow(private val upstream: Flow<Any?>) : Flow<ClaimsState> {
    override suspend fun collect(collector: FlowCollector<ClaimsState>) {
        upstream.collect(StateMappedCollector(collector))
    }
}
