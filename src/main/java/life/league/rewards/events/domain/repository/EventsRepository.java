/*
 * Declares a source of reward event updates, exposed as a Flow of Updates that callers collect
 * through listenToEvents.
 */
package life.league.rewards.events.domain.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.rewards.events.domain.models.Updates;

import org.jetbrains.annotations.NotNull;

public interface EventsRepository {
	@NotNull
	Flow<Updates> listenToEvents();
}
