/*
 * Holds the five preview bodies as static composable lambdas. Each field wraps the INSTANCE of the
 * matching ComposableSingletons$IntervalSwitcherPreviewKt$N class, is created once when this class
 * initializes, and is returned by its getter. The key given to composableLambdaInstance equals the
 * key that class passes to traceEventStart, so both use the same number for one preview.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$IntervalSwitcherPreviewKt {
    @NotNull
    public static final ComposableSingletons$IntervalSwitcherPreviewKt INSTANCE = new ComposableSingletons$IntervalSwitcherPreviewKt();
    /**
     * Fields are public, static and not final, so a getter returns whatever value the field holds
     * at call time rather than a fixed value.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(429545717, false, ComposableSingletons$IntervalSwitcherPreviewKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-665554122, false, ComposableSingletons$IntervalSwitcherPreviewKt$2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(657846528, false, ComposableSingletons$IntervalSwitcherPreviewKt$3.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1913864572, false, ComposableSingletons$IntervalSwitcherPreviewKt$4.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1313797667, false, ComposableSingletons$IntervalSwitcherPreviewKt$5.INSTANCE);

    /**
     * Each getter reads its static field directly; getLambda_N pairs with lambda_N and, through
     * it, with preview class N.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$dashboard_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$dashboard_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$dashboard_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$dashboard_release() {
        return lambda_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_5$dashboard_release() {
        return lambda_5;
    }
}
