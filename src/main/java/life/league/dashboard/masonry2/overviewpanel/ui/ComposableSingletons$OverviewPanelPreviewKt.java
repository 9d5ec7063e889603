/*
 * Holds the two overview panel preview bodies as composable lambdas, each created once and
 * registered under the same key its body passes to traceEventStart. Getters expose the two
 * lambdas. The static fields are assigned when the class is initialized, so both wrappers exist
 * before either getter is first called.
 */
package life.league.dashboard.masonry2.overviewpanel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$OverviewPanelPreviewKt {
    @NotNull
    public static final ComposableSingletons$OverviewPanelPreviewKt INSTANCE = new ComposableSingletons$OverviewPanelPreviewKt();
    /**
     * This field is not final, so assigning it changes what getLambda_1$dashboard_release returns
     * from then on.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1917347802, false, ComposableSingletons$OverviewPanelPreviewKt$1.INSTANCE);
    /**
     * The key 1467483549 matches the trace key in ComposableSingletons$OverviewPanelPreviewKt$2;
     * changing one without the other would break that pairing.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1467483549, false, ComposableSingletons$OverviewPanelPreviewKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$dashboard_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$dashboard_release() {
        return lambda_2;
    }
}
