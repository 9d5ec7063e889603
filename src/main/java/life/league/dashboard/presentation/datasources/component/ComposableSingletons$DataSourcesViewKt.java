/*
 * Holds the two composable bodies of the data sources view as shared lambdas. Each body is wrapped
 * once by composableLambdaInstance in a static field, under the same key it passes to
 * traceEventStart. The getters return those fields, so every caller shares one wrapper per body.
 */
package life.league.dashboard.presentation.datasources.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$DataSourcesViewKt {
    @NotNull
    public static final ComposableSingletons$DataSourcesViewKt INSTANCE = new ComposableSingletons$DataSourcesViewKt();

    /**
     * Wraps the title text body.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1763789944, false, ComposableSingletons$DataSourcesViewKt$1.INSTANCE);

    /**
     * Wraps the sample DataSourcesScreen body.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(126913057, false, ComposableSingletons$DataSourcesViewKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$dashboard_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$dashboard_release() {
        return lambda_2;
    }
}
