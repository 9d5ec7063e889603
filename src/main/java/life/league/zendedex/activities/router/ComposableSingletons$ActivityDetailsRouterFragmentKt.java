/*
 * Creates the progress-bar composable once, at class load, by wrapping
 * ComposableSingletons$ActivityDetailsRouterFragmentKt$1.INSTANCE with composableLambdaInstance
 * under key 747589031, and exposes it through a getter.
 */
package life.league.zendedex.activities.router;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ActivityDetailsRouterFragmentKt {
   @NotNull
   public static final ComposableSingletons$ActivityDetailsRouterFragmentKt INSTANCE = new ComposableSingletons$ActivityDetailsRouterFragmentKt();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(747589031, false, ComposableSingletons$ActivityDetailsRouterFragmentKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
      // The field is public and non-final, so reassigning lambda_1 changes what this returns.
      return lambda_1;
   }
}
