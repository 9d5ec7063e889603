/*
 * Renders a second empty-state heading preview, this one with both a title and a message. The
 * generic invoke unboxes its arguments and calls the typed overload. That overload skips the group
 * when the low flag bits equal 2 and the composer allows skipping, and otherwise calls
 * EmptyStateHeadingView inside optional trace markers.
 */
package life.league.zendedex.carelibrary.components.emptystate;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$EmptyStateHeadingPreviewKt$2 implements Function2 {
  public static final ComposableSingletons$EmptyStateHeadingPreviewKt$2 INSTANCE = new ComposableSingletons$EmptyStateHeadingPreviewKt$2();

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
        ComposerKt.traceEventStart(421591190,$changed,-1,"life.league.zendedex.carelibrary.components.emptystate.ComposableSingletons$EmptyStateHeadingPreviewKt.lambda-2.<anonymous> (EmptyStateHeadingPreview.kt:31)");
      }

      // The message goes in the third position, where the title-only preview passes null, so the
      // two previews show the heading with and without it.
      EmptyStateHeadingViewKt.EmptyStateHeadingView("Hmm, we couldn't find that", null, "It looks like this didn't yeld any results. Start a chat to get your questions answered.", $composer, 390, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }

  public ComposableSingletons$EmptyStateHeadingPreviewKt$2() {}
}
