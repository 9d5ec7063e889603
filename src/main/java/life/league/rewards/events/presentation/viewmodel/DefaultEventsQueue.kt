/*
 * Queues update models first in, first out, and exposes the head through a state flow; the head
 * changes only on the first add into an empty list or on next.
 */
package life.league.rewards.events.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.presentation.notification.UpdatesUIModel
import life.league.rewards.events.presentation.notification.toUIModel

class DefaultEventsQueue : EventsQueue {

    private var updates: List<UpdatesUIModel> = emptyList()

    private val _nextUpdate = MutableStateFlow<UpdatesUIModel?>(null)
    override fun getNextUpdate(): Flow<UpdatesUIModel?> = _nextUpdate.asStateFlow()

    override fun getCurrentUpdate(): UpdatesUIModel? {
        return updates.firstOrNull()
    }

    private fun setNewUpdate() {
        // On an empty list the flow keeps its last value instead of reverting to null.
        getCurrentUpdate()?.let {
            _nextUpdate.value = it
        }
    }

    override fun add(update: Updates) {
        updates = updates + update.toUIModel()
        // Publishes only when the list goes from empty to one item, so adding B to [A] keeps A
        // showing until next.
        if (updates.size == FIRST_EVENT) {
            setNewUpdate()
        }
    }

    override fun next() {
        updates = updates.drop(1)
        setNewUpdate()
    }
}

private const val FIRST_EVENT = 1
