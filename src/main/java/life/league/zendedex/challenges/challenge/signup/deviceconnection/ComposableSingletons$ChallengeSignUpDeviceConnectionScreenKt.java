/*
 * Holds five shared composable wrappers for the device-connection screen blocks. Each is built
 * once during class initialization by composableLambdaInstance, from a block's singleton and a key
 * that matches that block's trace key. lambda_1 wraps an empty block, lambda_2 the page title, and
 * lambda_3 to lambda_5 the content in the receiving-data, unknown-connection and
 * connected-but-not-receiving states. Callers read them through the getters.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: ChallengeSignUpDeviceConnectionScreen.kt */
public final class ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt {
    @NotNull
    public static final ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt INSTANCE = new ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt();
    /**
     * Key 1240493208 ties this wrapper to the empty block. All five wrappers pass false as the
     * second argument.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1240493208, false, ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(483929632, false, ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1926909012, false, ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1594616668, false, ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2082614289, false, ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5.INSTANCE);

    /**
     * The suffix marks a Kotlin internal member of the zendedex module.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    /**
     * Returns lambda_2, the page-title wrapper; like every getter here, it hands out the same
     * object on each call.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }

    /**
     * lambda_3 to lambda_5 wrap blocks that differ only in the DeviceConnectionState they build
     * and in their group keys.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$zendedex_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$zendedex_release() {
        return lambda_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_5$zendedex_release() {
        return lambda_5;
    }
}
