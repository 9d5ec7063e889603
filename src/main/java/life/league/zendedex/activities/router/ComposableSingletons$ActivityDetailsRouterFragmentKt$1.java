/*
 * A stateless composable body, shared through INSTANCE, that draws a centered indeterminate
 * progress bar with default arguments. The generic invoke unboxes the Composer and the change
 * flags and hands them to the typed invoke. That method either emits the bar inside optional trace
 * markers or skips its group when Compose reports nothing changed.
 */
package life.league.zendedex.activities.router;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.progress.GenesisIndeterminateProgressBarKt;

final class ComposableSingletons$ActivityDetailsRouterFragmentKt$1 implements Function2 {
   public static final ComposableSingletons$ActivityDetailsRouterFragmentKt$1 INSTANCE = new ComposableSingletons$ActivityDetailsRouterFragmentKt$1();

   public ComposableSingletons$ActivityDetailsRouterFragmentKt$1() {
   }

   @Override
   public Object invoke(Object $composer, Object $changed) {
      this.invoke((Composer)$composer, ((Number)$changed).intValue());
      // Function2 must return an object, so the Unit singleton stands in for the void result.
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // The low two bits of $changed equal 2 only when no input changed, so the body is skipped
      // only in that case and only while the composer is skipping.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Uses key 747589031, the same key that
            // ComposableSingletons$ActivityDetailsRouterFragmentKt registers for this lambda.
            ComposerKt.traceEventStart(747589031, $changed, -1, "life.league.zendedex.activities.router.ComposableSingletons$ActivityDetailsRouterFragmentKt.lambda-1.<anonymous> (ActivityDetailsRouterFragment.kt:28)");
         }

         // Default mask 3 has bits 0 and 1 set, so the null modifier and 0L colour slots both take
         // their declared defaults.
         GenesisIndeterminateProgressBarKt.GenesisCenteredIntermittentProgressBar_iJQMabo(null, 0L, $composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
