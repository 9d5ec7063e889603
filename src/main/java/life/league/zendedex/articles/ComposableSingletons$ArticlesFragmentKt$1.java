/*
 * A stateless composable body, shared through INSTANCE, that emits no UI. When it runs, it only
 * opens and closes an optional trace section. When Compose reports that nothing changed, it skips
 * its group instead.
 */
package life.league.zendedex.articles;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ArticlesFragmentKt$1 implements Function2 {
   public static final ComposableSingletons$ArticlesFragmentKt$1 INSTANCE = new ComposableSingletons$ArticlesFragmentKt$1();

   public ComposableSingletons$ArticlesFragmentKt$1() {
   }

   @Override
   public Object invoke(Object $composer, Object $changed) {
      // A non-Number second argument fails the cast with ClassCastException before the typed
      // invoke runs.
      this.invoke((Composer)$composer, ((Number)$changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // Low bits equal to 2 mean no input changed, so skipping is allowed only then and only while
      // the composer is in skipping mode.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Key -1186364956 matches the key that ComposableSingletons$ArticlesFragmentKt
            // registers for this lambda.
            ComposerKt.traceEventStart(-1186364956, $changed, -1, "life.league.zendedex.articles.ComposableSingletons$ArticlesFragmentKt.lambda-1.<anonymous> (ArticlesFragment.kt:55)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
