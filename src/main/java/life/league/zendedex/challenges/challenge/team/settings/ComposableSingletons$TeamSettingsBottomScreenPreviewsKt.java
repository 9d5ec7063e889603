/*
 * Holds the four team-settings preview bodies as composable lambdas, created once when the class
 * initialises. Each field wraps the INSTANCE of the matching $1 to $4 class, and its key equals
 * the traceEventStart key in that body, e.g. 804936861 for $1. The getters let other code read a
 * field's current value.
 */
package life.league.zendedex.challenges.challenge.team.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TeamSettingsBottomScreenPreviewsKt {

    @NotNull
    public static final ComposableSingletons$TeamSettingsBottomScreenPreviewsKt INSTANCE = new ComposableSingletons$TeamSettingsBottomScreenPreviewsKt();

    /**
     * Initialised in declaration order during class initialisation; the fields are not final, so
     * the getters return whatever each field holds at the time.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(804936861, false, ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1456393965, false, ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1696403858, false, ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$3.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2133457592, false, ComposableSingletons$TeamSettingsBottomScreenPreviewsKt$4.INSTANCE);

    /**
     * Returns lambda_1, the body whose two leading flags are both true.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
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
