/*
 * Wraps a call to SampleComponent as a singleton Function2 over a Composer and change flags, so it
 * can be registered once and reused. invoke(Object, Object) unboxes its arguments and delegates to
 * the typed invoke, which either skips or emits SampleComponent between optional trace markers.
 */
package life.league.genesis.core.alpha.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SampleComponentLambda implements Function2 {
  public static final SampleComponentLambda INSTANCE = new SampleComponentLambda();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // A value of 2 in the low two bits of $changed, together with a skipping composer, lets the
    // existing group be reused as is.
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(722620076, $changed, -1, "life.league.genesis.core.alpha.component.ComposableSingletons$SampleComponentKt.lambda-1.<anonymous> (SampleComponent.kt:43)");
      }
      SampleComponentKt.SampleComponent($composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  public SampleComponentLambda() {
  }
}
