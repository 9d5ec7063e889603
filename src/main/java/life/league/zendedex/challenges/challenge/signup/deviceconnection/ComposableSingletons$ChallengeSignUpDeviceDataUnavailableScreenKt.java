/*
 * Holds the single composable wrapper for the device-data-unavailable screen block. It is built
 * once at class initialization and returned by the getter to every caller.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: ChallengeSignUpDeviceDataUnavailableScreen.kt */
public final class ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt {
    @NotNull
    public static final ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt();
    /**
     * Key 646228743 matches the key the wrapped block passes to traceEventStart, so both refer to
     * the same block.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(646228743, false, ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt$1.INSTANCE);

    /**
     * The suffix marks a Kotlin internal member of the zendedex module.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
