package life.league.carehome.data.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.carehome.model.CareProviders
import life.league.networking.callback.Outcome

/**
 * Close channel function for CareProviders responses
 *
 * @property scope the response scope for sending messages.
 */
internal class CareProvidersCancel(
  private val scope: ProducerScope<Outcome<CareProviders>>
) : () -> Unit {
  /**
   * Runs from awaitClose when the channel closes or the collector cancels. It closes the producer
   * channel, keeping any buffered result for the collector.
   */
  override fun invoke() {
    scope.channel.close()
  }
}
