/*
 * Declares the source of a user's history pages as a suspend function. It takes a nullable page
 * token and resumes the continuation with an Outcome wrapping History.
 */
package life.league.zendedex.history.domain.repository;

import kotlin.coroutines.Continuation;

import life.league.zendedex.history.domain.model.History;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HistoryRepository {
    Object getUserZendeDexHistory(@Nullable String nextPageToken, @NotNull Continuation<? super Outcome<History>> continuation);
}
