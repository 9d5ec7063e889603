package life.league.carehome.data.api

import kotlinx.coroutines.cancel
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
   * Runs from awaitClose when the channel closes or the collector cancels. It cancels the whole
   * producer scope.
   */
  override fun invoke() {
    scope.cancel()
  }
}
