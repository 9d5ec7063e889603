/*
 * Renders a preview of the empty-state heading with only a title. The generic invoke unboxes the
 * composer and flags and forwards them to the typed overload. That overload skips when allowed and
 * otherwise calls EmptyStateHeadingView between optional trace markers.
 */
package life.league.zendedex.carelibrary.components.emptystate;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$EmptyStateHeadingPreviewKt$1 implements Function2 {
  public static final ComposableSingletons$EmptyStateHeadingPreviewKt$1 INSTANCE = new ComposableSingletons$EmptyStateHeadingPreviewKt$1();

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
        ComposerKt.traceEventStart(-1370926656,$changed,-1,"life.league.zendedex.carelibrary.components.emptystate.ComposableSingletons$EmptyStateHeadingPreviewKt.lambda-1.<anonymous> (EmptyStateHeadingPreview.kt:18)");
      }

      // Only the title is supplied, and both nulls are left for the callee to handle; the second
      // preview fills the third argument with a message instead.
      EmptyStateHeadingViewKt.EmptyStateHeadingView("Hmm, we couldn't find that", null, null, $composer, 6, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }

  public ComposableSingletons$EmptyStateHeadingPreviewKt$1() {}
}
