/*
 * Wraps the loading-content body in one composable lambda, created once when the class
 * initializes, and exposes it through a getter.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt {
    @NotNull
    public static final ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt INSTANCE = new ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt();
    /**
     * The key matches the one traced by the body; false means the lambda is created without
     * tracking.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1768151507, false, ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
