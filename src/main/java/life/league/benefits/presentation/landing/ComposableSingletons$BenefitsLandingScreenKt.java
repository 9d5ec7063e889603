/*
 * Keeps one composable lambda that wraps the root-loader singleton under key 723764940. It is
 * built once when the class loads, so every caller reuses the same instance, and the getter
 * returns that field.
 */
package life.league.benefits.presentation.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BenefitsLandingScreenKt {
   @NotNull
   public static final ComposableSingletons$BenefitsLandingScreenKt INSTANCE = new ComposableSingletons$BenefitsLandingScreenKt();

   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(723764940, false, ComposableSingletons$BenefitsLandingScreenKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$benefits_release() {
      return lambda_1;
   }
}
