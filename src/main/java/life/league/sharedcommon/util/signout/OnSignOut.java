/*
 * Java form of a Kotlin suspend callback that takes a nullable Context and a nullable
 * SignOutReason.
 */
package life.league.sharedcommon.util.signout;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import life.league.core.model.SignOutReason;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnSignOut {

    /**
     * Under the suspend-function convention, the return value is either the result or the
     * coroutine suspension marker.
     */
    @Nullable
    Object invoke(@Nullable Context context, @Nullable SignOutReason reason, @NotNull Continuation<? super Unit> $completion);
}
