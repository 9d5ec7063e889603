/*
 * Holds four static composable lambdas, each wrapping one ChallengeSignUpCompletionLambda
 * singleton through composableLambdaInstance under the same key that singleton uses in
 * traceEventStart. The instance getters only read the static fields, so callers going through
 * INSTANCE see the same objects as direct field readers.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ChallengeSignUpCompletionScreenLambdas {
    /**
     * Shared instance through which the getters below are called.
     */
    @NotNull
    public static final ChallengeSignUpCompletionScreenLambdas INSTANCE = new ChallengeSignUpCompletionScreenLambdas();

    public ChallengeSignUpCompletionScreenLambdas() {
    }

    /**
     * Key 1443302136 matches ChallengeSignUpCompletionLambda1's trace key; false is the tracked
     * flag, and the double cast only narrows the raw Function2 to typed arguments.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1443302136, false, ChallengeSignUpCompletionLambda1.INSTANCE);

    /**
     * Wraps the title-text lambda under key -1363913105, which is also its trace key.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1363913105, false, ChallengeSignUpCompletionLambda2.INSTANCE);

    /**
     * Wraps the WithoutTeam screen lambda under the same key as its trace event.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1925232852, false, ChallengeSignUpCompletionLambda3.INSTANCE);

    /**
     * Wraps the WithTeam screen lambda under the same key as its trace event.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1433522476, false, ChallengeSignUpCompletionLambda4.INSTANCE);

    /**
     * The $zendedex_release suffix keeps these getters module-internal when called from
     * Kotlin.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        // Returns whatever the static field holds at the time of the call.
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$zendedex_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$zendedex_release() {
        return lambda_4;
    }
}
