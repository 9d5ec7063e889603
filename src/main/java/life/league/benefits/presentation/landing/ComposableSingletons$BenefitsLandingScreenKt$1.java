/*
 * Renders the root loader as a shared composable lambda. The generic invoke unboxes the change
 * mask, calls the typed invoke and returns Unit. The typed invoke skips its body when nothing
 * changed.
 */
package life.league.benefits.presentation.landing;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.benefits.presentation.component.loader.RootLoaderKt;

final class ComposableSingletons$BenefitsLandingScreenKt$1 implements Function2 {
   public static final ComposableSingletons$BenefitsLandingScreenKt$1 INSTANCE = new ComposableSingletons$BenefitsLandingScreenKt$1();

   @Override
   public Object invoke(Object composer, Object changed) {
      // The Function2 bridge receives boxed arguments, so the mask arrives as a Number and is
      // unboxed before use.
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // The low two bits equal to 2 mean no input changed, so the body is skipped only then and
      // only when the composer also permits skipping; otherwise it runs.
      if ((($changed & 3) != 2) || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The trace key 723764940 is the same key the lambda is registered under in
            // ComposableSingletons$BenefitsLandingScreenKt.
            ComposerKt.traceEventStart(723764940, $changed, -1, "life.league.benefits.presentation.landing.ComposableSingletons$BenefitsLandingScreenKt.lambda-1.<anonymous> (BenefitsLandingScreen.kt:47)");
         }

         // Passes 0 as RootLoader's change mask, so it reports no known-unchanged inputs.
         RootLoaderKt.RootLoader($composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   public ComposableSingletons$BenefitsLandingScreenKt$1() {}
}
