/*
 * Cancels its dependents-list producer scope when invoked, which fits the function type that
 * awaitClose expects for its on-close block.
 */
package life.league.wallet.repository

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.Outcome
import life.league.wallet.repository.database.table.DependentsList

internal class CancelDependentsProducerOnClose(
    private val scope: ProducerScope<Outcome<DependentsList>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
