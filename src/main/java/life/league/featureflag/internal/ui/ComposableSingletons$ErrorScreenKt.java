/*
 * Keeps one shared composable lambda, created once when the class loads, that wraps the
 * ComposableSingletons$ErrorScreenKt$1 singleton under key 521859493. The getter returns that same
 * static field on each call, so every caller receives the same instance.
 */
package life.league.featureflag.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ErrorScreenKt {
    @NotNull
    public static final ComposableSingletons$ErrorScreenKt INSTANCE = new ComposableSingletons$ErrorScreenKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(521859493,
            false, ComposableSingletons$ErrorScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$feature_flag_noop_release() {
        return lambda_1;
    }
}
