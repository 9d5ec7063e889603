package life.league.carehome.data.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.carehome.model.ChatProviders
import life.league.networking.callback.Outcome

/**
 * Close channel function for ChatProviders responses
 *
 * @property scope the response scope for sending messages.
 */
internal class ChatProvidersCancel(
  private val scope: ProducerScope<Outcome<ChatProviders>>
) : () -> Unit {
  /**
   * Runs from awaitClose when the channel closes or the collector cancels. It closes the producer
   * channel, keeping any buffered result for the collector.
   */
  override fun invoke() {
    scope.channel.close()
  }
}
