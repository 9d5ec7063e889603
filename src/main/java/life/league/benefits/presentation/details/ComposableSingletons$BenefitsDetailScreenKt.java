/*
 * Holds the shared composable lambda for the benefits detail screen, built once when the class
 * loads and handed out through a getter.
 */
package life.league.benefits.presentation.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BenefitsDetailScreenKt {
    @NotNull
    public static final ComposableSingletons$BenefitsDetailScreenKt INSTANCE = new ComposableSingletons$BenefitsDetailScreenKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1740934823, false, ComposableSingletons$BenefitsDetailScreenKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$benefits_release() {
        return lambda_1;
    }
}
