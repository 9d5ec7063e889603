/*
 * Holds one shared composable lambda that wraps the progress-bar content, built once when the
 * class initializes and read through its getter.
 */
package life.league.zendedex.challenges.challenge.signup.entrypoint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ChallengeSignUpEntryPointFragmentKt {
    @NotNull
    public static final ComposableSingletons$ChallengeSignUpEntryPointFragmentKt INSTANCE = new ComposableSingletons$ChallengeSignUpEntryPointFragmentKt();
    /**
     * Registers the content instance under key -1869789170, the same key that its trace event
     * uses.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1869789170, false, ComposableSingletons$ChallengeSignUpEntryPointFragmentKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
