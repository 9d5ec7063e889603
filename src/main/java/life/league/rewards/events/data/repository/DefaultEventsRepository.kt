/*
 * Exposes reward update events as a Flow of domain Updates by listening on the
 * user_rewards_updates socket channel, decoding each message as UpdatesApiResponse and converting
 * only its data payload.
 */
package life.league.rewards.events.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import life.league.core.util.Log
import life.league.networking.socket.API
import life.league.networking.socket.actions.receiveSocketMessages
import life.league.rewards.events.data.models.UpdatesApiResponse
import life.league.rewards.events.data.models.toUpdates
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.domain.repository.EventsRepository

class DefaultEventsRepository(
  private val api: API
) : EventsRepository {

  override fun listenToEvents(): Flow<Updates> = api.receiveSocketMessages<UpdatesApiResponse>("user_rewards_updates")
    .map { it.data.toUpdates() }
    .catch {
      Log.e(
        "Rewards.Events",
        "Couldn't receive Update or Celebration event.",
        it,
        true,
        moduleName = ":rewards:events"
      )
    }
}
