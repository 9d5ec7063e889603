/*
 * Exposes the repository's stream of event updates as a use case that is called like a function.
 */
package life.league.rewards.events.domain.usecases

import kotlinx.coroutines.flow.Flow
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.domain.repository.EventsRepository

class ListenToEventsUseCase(private val repository: EventsRepository) {
    /**
     * Each call delegates to the repository and returns its Flow unchanged, with no mapping or
     * filtering here.
     */
    operator fun invoke(): Flow<Updates> = repository.listenToEvents()
}
