/*
 * Wraps a producer scope as a no-argument function; calling it cancels that scope, which ends the
 * producer it feeds.
 */
package life.league.wallet.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.Outcome
import life.league.wallet.model.PersonalStoreCreditRedeemed

class RedeemPromoCodeCancel(
    private val scope: ProducerScope<Outcome<PersonalStoreCreditRedeemed>>
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
