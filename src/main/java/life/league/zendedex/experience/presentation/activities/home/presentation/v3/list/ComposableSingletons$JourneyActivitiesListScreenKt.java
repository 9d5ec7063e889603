/*
 * Creates a single composable lambda around the empty journey list body when the class
 * initializes, and hands it out through a getter.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$JourneyActivitiesListScreenKt {
    @NotNull
    public static final ComposableSingletons$JourneyActivitiesListScreenKt INSTANCE = new ComposableSingletons$JourneyActivitiesListScreenKt();
    /**
     * The same key appears in the body's trace call.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1233491632, false, ComposableSingletons$JourneyActivitiesListScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
