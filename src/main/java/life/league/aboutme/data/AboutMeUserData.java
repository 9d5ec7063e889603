/*
 * Declares a suspending lookup of the About Me user, returned as a Kotlin Result that holds either
 * an AboutMeUser or a failure.
 */
package life.league.aboutme.data;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import life.league.aboutme.data.model.AboutMeUser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AboutMeUserData {
    @Nullable
    Object getUser_IoAF18A(@NotNull Continuation<? super Result<AboutMeUser>> continuation);
}
