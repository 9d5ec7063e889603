/*
 * Fetches the current user's information and accepts member terms. Each is a Kotlin suspend
 * function whose result is wrapped in an Outcome.
 */
package life.league.sharedcommon.domain.user;

import kotlin.coroutines.Continuation;

import life.league.core.model.user.User;
import life.league.networking.callback.Empty;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserInfoRepository {

    @Nullable
    Object getUserInfo(@NotNull Continuation<? super Outcome<User>> $completion);

    @Nullable
    Object acceptMemberTerms(@NotNull Continuation<? super Outcome<Empty>> $completion);
}
