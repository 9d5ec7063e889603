/*
 * Holds the body of the composable lambda that ComposableSingletons$CareLibraryTopicScreenKt
 * wraps, shared as the stateless INSTANCE. The generic invoke casts the composer, unboxes the
 * change flags, runs the typed invoke, and returns Unit. The typed invoke either opens and closes
 * a trace section or, when allowed, skips to its group end.
 */
package life.league.zendedex.carelibrary.topic.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CareLibraryTopicScreenKt$1 implements Function2 {
   public static final ComposableSingletons$CareLibraryTopicScreenKt$1 INSTANCE = new ComposableSingletons$CareLibraryTopicScreenKt$1();

   public ComposableSingletons$CareLibraryTopicScreenKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless the low two bits of $changed equal 2 and the composer is skipping.
      // With $changed 6, 6 & 3 = 2, so a skipping composer jumps to the group end. With $changed
      // 1, 1 & 3 = 1, so the body runs.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1190796799, $changed, -1, "life.league.zendedex.carelibrary.topic.presentation.ComposableSingletons$CareLibraryTopicScreenKt.lambda-1.<anonymous> (CareLibraryTopicScreen.kt:27)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
