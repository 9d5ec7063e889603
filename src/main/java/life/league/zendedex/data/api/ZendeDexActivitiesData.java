/*
 * Data source contract: the suspend getActivities_IoAF18A yields a Kotlin Result holding either a
 * list of ZendeDexActivity or a failure.
 */
package life.league.zendedex.data.api;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import life.league.zendedex.data.model.ZendeDexActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZendeDexActivitiesData {

    @Nullable
    Object getActivities_IoAF18A(@NotNull Continuation<? super Result<? extends List<ZendeDexActivity>>> continuation);

}
