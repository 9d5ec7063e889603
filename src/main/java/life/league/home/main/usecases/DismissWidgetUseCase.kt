/*
 * Flattens a widget action's params into a key/value map and passes it with the action's linkUrl
 * to the repository.
 */
package life.league.home.main.usecases

import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.data.repository.MasonryRepository

class DismissWidgetUseCase(private val homeScreenRepository: MasonryRepository) {
  suspend fun dismissWidgetAction(action: MasonryWidgetAction) {
    // associate keeps the last value when two params share a key.
    val mappedParams = action.params.associate { it.key to it.value }
    homeScreenRepository.widgetAction(mappedParams, action.linkUrl)
  }
}
