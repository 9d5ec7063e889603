/*
 * A typed view of an untyped flow: collecting it collects the source through an adapter that
 * converts each value into a verifiable-activity-progress outcome.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.networking.callback.Outcome

internal class VerifiableActivityProgressMapFlow(
    private val thisUnsafeTransform: Flow<Any?>
) : Flow<Outcome<VerifiableActivityProgressDetail>> {
    override suspend fun collect(collector: FlowCollector<Outcome<VerifiableActivityProgressDetail>>) {
        // There is no buffering; each source value is converted and forwarded as it arrives.
        thisUnsafeTransform.collect(VerifiableActivityProgressMapCollector(collector))
    }
}
