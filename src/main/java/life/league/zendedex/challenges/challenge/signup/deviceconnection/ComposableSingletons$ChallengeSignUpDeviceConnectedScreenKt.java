/*
 * Holds the single composable wrapper for the device-connected screen block. The wrapper is
 * created once when the class initializes and shared with every caller through the getter.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: ChallengeSignUpDeviceConnectedScreen.kt */
public final class ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt {
    @NotNull
    public static final ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt();
    /**
     * Key 995826625 is the same key the wrapped block passes to traceEventStart, so the wrapper
     * and its trace event name the same block.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(995826625, false, ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1.INSTANCE);

    /**
     * The suffix marks a Kotlin internal member of the zendedex module.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
