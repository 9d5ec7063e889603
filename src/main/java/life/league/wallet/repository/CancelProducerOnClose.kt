/*
 * Cancels a form-schema producer scope when invoked; produceDependentSchema passes it to
 * awaitClose so the scope is cancelled when the channel closes.
 */
package life.league.wallet.repository

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.Outcome
import life.league.wallet.model.DependentsFormSchema

internal class CancelProducerOnClose(
    private val scope: ProducerScope<Outcome<DependentsFormSchema>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
