/*
 * A function object that cancels the given producer scope when invoked, so a cancel action can be
 * handed around as a plain () -> Unit.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.networking.callback.Outcome

internal class VerifiableActivityProgressCancel(
    private val scope: ProducerScope<Outcome<VerifiableActivityProgressDetail>>,
) : () -> Unit {

    override fun invoke(): Unit = cancelScope()

    private fun cancelScope() {
        scope.cancel()
    }
}
