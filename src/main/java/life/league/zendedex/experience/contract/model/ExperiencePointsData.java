/*
 * Suspend-style read of the points balance; the Continuation receives a Result<Integer> carrying
 * either the balance or a failure.
 */
package life.league.zendedex.experience.contract.model;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExperiencePointsData {
    @Nullable
    Object getPointsBalance_IoAF18A(@NotNull Continuation<? super Result<Integer>> continuation);
}
