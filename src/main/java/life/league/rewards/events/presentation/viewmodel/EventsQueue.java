/*
 * Contract for a queue of reward updates: add takes domain Updates, getCurrentUpdate returns the
 * current UI model or null, getNextUpdate exposes them as a Flow, and next advances the queue.
 */
package life.league.rewards.events.presentation.viewmodel;

import kotlinx.coroutines.flow.Flow;

import life.league.rewards.events.domain.models.Updates;
import life.league.rewards.events.presentation.notification.UpdatesUIModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventsQueue {
    @Nullable
    UpdatesUIModel getCurrentUpdate();

    void add(@NotNull Updates event);

    @NotNull
    Flow<UpdatesUIModel> getNextUpdate();

    void next();
}
