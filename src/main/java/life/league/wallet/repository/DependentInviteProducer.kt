/*
 * Sends the dependent-invite request over the socket with DependentInviteCallback writing into
 * this producer. It then suspends in awaitClose until the callback closes the channel or the
 * collector cancels, and DependentInviteCancelHandler then cancels the scope.
 */
package life.league.wallet.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

suspend fun ProducerScope<Outcome<Empty>>.produceDependentInvite(
    api: API,
    json: JSONObject,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        DependentInviteCallback(true, this)
    )

    awaitClose(DependentInviteCancelHandler(this))
}
