/*
 * Keeps as static fields the five composable lambdas used by the backend feature flags screen.
 * Each field wraps one singleton body through composableLambdaInstance, with its own key and
 * tracked set to false. lambda_1 to lambda_4 each draw BackendUserFeatureFlagsContent with a
 * different fixed state, and lambda_5 draws the filter placeholder text. All five fields are set
 * when the class is initialized, and each getter returns its field.
 */
package life.league.core.internal.featureflags.backend;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: BackendUserFeatureFlagsScreen.kt */
public final class ComposableSingletons$BackendUserFeatureFlagsScreenKt {
    @NotNull
    public static final ComposableSingletons$BackendUserFeatureFlagsScreenKt INSTANCE = new ComposableSingletons$BackendUserFeatureFlagsScreenKt();

    /**
     * Each key here equals the one its body passes to traceEventStart, which lines up the trace
     * event with this lambda.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1485462731, false, ComposableSingletons$BackendUserFeatureFlagsScreenKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2131614842, false, ComposableSingletons$BackendUserFeatureFlagsScreenKt$2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2042479315, false, ComposableSingletons$BackendUserFeatureFlagsScreenKt$3.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(361855277, false, ComposableSingletons$BackendUserFeatureFlagsScreenKt$4.INSTANCE);

    /**
     * Unlike the four fields above, this body builds no state object and only resolves and shows a
     * string resource.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(582581963, false, ComposableSingletons$BackendUserFeatureFlagsScreenKt$5.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$league_core_internal_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$league_core_internal_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$league_core_internal_release() {
        return lambda_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_4$league_core_internal_release() {
        return lambda_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_5$league_core_internal_release() {
        return lambda_5;
    }
}
