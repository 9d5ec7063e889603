/*
 * Holds the fragment's screen body as one composable lambda that is built once in a static field
 * and read through the getter. The key given here matches the one the body passes to
 * traceEventStart, and false is passed as the tracked argument.
 */
package life.league.core.internal.featureflags.backend;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: BackendUserFeatureFlagsFragment.kt */
public final class ComposableSingletons$BackendUserFeatureFlagsFragmentKt {
    @NotNull
    public static final ComposableSingletons$BackendUserFeatureFlagsFragmentKt INSTANCE = new ComposableSingletons$BackendUserFeatureFlagsFragmentKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1001685532, false, ComposableSingletons$BackendUserFeatureFlagsFragmentKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$league_core_internal_release() {
        return lambda_1;
    }
}
