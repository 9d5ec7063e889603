/*
 * Exposes the nested empty composable body as a shared Function2. It is wrapped once, when the
 * class loads, by composableLambdaInstance under the same key the body passes to traceEventStart,
 * so callers reuse one instance.
 */
package life.league.zendedex.activities.legacy.ui.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ZendeDexDayPagerFragmentKt {
    @NotNull()
    public static final ComposableSingletons$ZendeDexDayPagerFragmentKt INSTANCE = new ComposableSingletons$ZendeDexDayPagerFragmentKt();
    @NotNull()
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1215678872,
            false, ComposableSingletons$ZendeDexDayPagerFragmentKt$1.INSTANCE);
    
    @NotNull()
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
