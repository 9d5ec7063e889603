/*
 * Creates the empty articles composable once, at class load, by wrapping
 * ComposableSingletons$ArticlesFragmentKt$1.INSTANCE under key -1186364956, and exposes it through
 * a getter.
 */
package life.league.zendedex.articles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ArticlesFragmentKt {
   @NotNull
   public static final ComposableSingletons$ArticlesFragmentKt INSTANCE = new ComposableSingletons$ArticlesFragmentKt();
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1186364956, false, ComposableSingletons$ArticlesFragmentKt$1.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
      // lambda_1 is public and non-final, so reassigning it changes what callers get here.
      return lambda_1;
   }
}
