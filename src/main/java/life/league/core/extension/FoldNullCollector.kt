/*
 * Lets a collector of nullable values collect outcomes, so callers see a plain value stream where
 * failures become nulls and success detail is dropped.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/** Emits null for a failure and the success's value otherwise. */
private class FoldNullCollector<T>(private val collector: FlowCollector<T?>) :
    FlowCollector<Outcome<T>> {
    /**
     * The when has no else branch, so adding another Outcome subtype would stop this from
     * compiling.
     */
    override suspend fun emit(value: Outcome<T>) {
        collector.emit(
            when (value) {
                is Failure -> null
                is Success -> value()
            }
        )
    }
}
