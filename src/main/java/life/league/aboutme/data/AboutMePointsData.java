/*
 * Declares a suspending lookup of a points balance, returned as a Kotlin Result that holds either
 * an Integer or a failure.
 */
package life.league.aboutme.data;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AboutMePointsData {
    @Nullable
    Object getPointsBalance_IoAF18A(@NotNull Continuation<? super Result<Integer>> continuation);
}
