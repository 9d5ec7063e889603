/*
 * Implements a composable lambda as one stateless Function2. The generic invoke unboxes the
 * composer and the change flags and forwards them to the typed overload. That overload either
 * skips the group or runs the body between optional trace markers, and apart from those markers
 * the body makes no calls.
 */
package life.league.zendedex.carelibrary.carecollection.viewall.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ViewAllCareCollectionsScreenKt$1 implements Function2 {
  public static final ComposableSingletons$ViewAllCareCollectionsScreenKt$1 INSTANCE = new ComposableSingletons$ViewAllCareCollectionsScreenKt$1();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // Skip when nothing changed and the composer allows skipping
    if (($changed & 3) != 2 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1197240091,$changed,-1,"life.league.zendedex.carelibrary.carecollection.viewall.presentation.ComposableSingletons$ViewAllCareCollectionsScreenKt.lambda-1.<anonymous> (ViewAllCareCollectionsScreen.kt:27)");
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }

  public ComposableSingletons$ViewAllCareCollectionsScreenKt$1() {}
}
