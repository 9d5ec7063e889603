/*
 * Creates one composable lambda around
 * ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt$1.INSTANCE when the class loads. It
 * exposes that lambda through a getter, so every caller reuses one object.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.multistep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt {
    @NotNull
    public static final ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt INSTANCE = new ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1000944660, false, ComposableSingletons$MultiStepZendeDexItemCompletionScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }
}
