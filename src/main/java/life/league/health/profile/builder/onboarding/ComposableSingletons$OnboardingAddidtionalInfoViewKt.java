/*
 * Holds one shared composable lambda. It is built once, when the class initializes, by wrapping
 * the body singleton with composableLambdaInstance under key 323286789 with tracking off, so every
 * caller gets the same instance.
 */
package life.league.health.profile.builder.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$OnboardingAddidtionalInfoViewKt {
    @NotNull
    public static final ComposableSingletons$OnboardingAddidtionalInfoViewKt INSTANCE = new ComposableSingletons$OnboardingAddidtionalInfoViewKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(323286789, false, ComposableSingletons$OnboardingAddidtionalInfoViewKt$1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$health_release() {
        return lambda_1;
    }
}
