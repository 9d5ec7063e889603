/*
 * Wraps the empty list-view body in one composable lambda, created at class initialization, and
 * returns it through a getter.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$HealthActivitiesListViewKt {
    @NotNull
    public static final ComposableSingletons$HealthActivitiesListViewKt INSTANCE = new ComposableSingletons$HealthActivitiesListViewKt();
    /**
     * The key matches the body's trace key; false creates the lambda without tracking.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2036595888, false, ComposableSingletons$HealthActivitiesListViewKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
