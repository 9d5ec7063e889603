package life.league.carehome.data.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.carehome.data.model.QuickActionsAPIResponse
import life.league.networking.callback.Outcome

/**
 * Close channel function for QuickActions responses
 *
 * @property scope the response scope for sending messages.
 */
internal class QuickActionsCancel(
  private val scope: ProducerScope<Outcome<QuickActionsAPIResponse>>
) : () -> Unit {
  /**
   * Runs from awaitClose when the channel closes or the collector cancels. It closes the channel
   * and keeps any result that is not yet collected.
   */
  override fun invoke() {
    scope.close()
  }
}
