/*
 * Holds the settings bottom sheet file's two composable lambdas as static fields, each wrapping a
 * singleton body under a fixed key, and exposes them through getters used by the screen code.
 */
package life.league.zendedex.challenges.challenge.landing.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ChallengeSettingsBottomSheetScreenKt {
    @NotNull
    public static final ComposableSingletons$ChallengeSettingsBottomSheetScreenKt INSTANCE = new ComposableSingletons$ChallengeSettingsBottomSheetScreenKt();

    /**
     * Built once at class load from the close-icon body; its key matches the trace key used inside
     * that body.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(81593412, false, ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$1.INSTANCE);

    /**
     * Built once at class load from the preview body; its key matches that body's trace key.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-243181319, false, ComposableSingletons$ChallengeSettingsBottomSheetScreenKt$2.INSTANCE);

    /**
     * Returns the static field as it is now, so a reassignment of the non-final field is seen by
     * later callers.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }
}
