/*
 * A collector adapter that converts each untyped outcome into a verifiable-activity-progress
 * outcome before passing it to the wrapped collector.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector

import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class VerifiableActivityProgressMapCollector<T>(
    private val collector: FlowCollector<Outcome<VerifiableActivityProgressDetail>>
) : FlowCollector<T?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T?) = collector.emit(
        when (val unchecked = value as Outcome<*>) {
            is Success -> Success(unchecked.response)
            is Failure -> unchecked
            else -> throw NoWhenBranchMatchedException()
        } as Outcome<VerifiableActivityProgressDetail>
    )
}
