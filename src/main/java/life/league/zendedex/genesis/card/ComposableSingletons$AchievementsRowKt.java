/*
 * Keeps one shared composable lambda built around
 * ComposableSingletons$AchievementsRowKt$1.INSTANCE, so callers reuse the same object rather than
 * creating one per composition.
 */
package life.league.zendedex.genesis.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$AchievementsRowKt {
    @NotNull
    public static final ComposableSingletons$AchievementsRowKt INSTANCE = new ComposableSingletons$AchievementsRowKt();
    /**
     * Registered under key 1073131262, the same key the body's trace events use; false is the
     * tracked flag.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1073131262, false, ComposableSingletons$AchievementsRowKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
