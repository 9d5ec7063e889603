/*
 * Composable body that draws a centered indeterminate progress bar. Its single shared INSTANCE is
 * wrapped by ComposableSingletons$JourneyExperienceLandingRouterFragmentKt under the same key that
 * this body uses in its trace event.
 */
package life.league.zendedex.experience.presentation.landing.router;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.progress.GenesisIndeterminateProgressBarKt;

final class ComposableSingletons$JourneyExperienceLandingRouterFragmentKt$1 implements Function2 {
  public static final ComposableSingletons$JourneyExperienceLandingRouterFragmentKt$1 INSTANCE = new ComposableSingletons$JourneyExperienceLandingRouterFragmentKt$1();

  public ComposableSingletons$JourneyExperienceLandingRouterFragmentKt$1() {
  }

  /**
   * Bridge for untyped Function2 calls: unboxes the Number into the int change mask, runs the
   * composable body, then returns Unit.
   */
  @Override
  public Object invoke(Object obj, Object obj2) {
    invoke((Composer) obj, ((Number) obj2).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // When the low two bits of $changed equal 2 and the composer is skipping, the earlier output
    // is kept through skipToGroupEnd. For example, $changed = 6 (6 & 3 = 2) with skipping true
    // skips, while $changed = 1 draws the bar.
    if (($changed & 3) != 2 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-457476685, $changed, -1, "life.league.zendedex.experience.presentation.landing.router.ComposableSingletons$JourneyExperienceLandingRouterFragmentKt.lambda-1.<anonymous> (JourneyExperienceLandingRouterFragment.kt:49)");
      }
      // The trailing 3 sets the default flags for the first two arguments, in the same way the
      // $default mask works in rememberStandaloneActivitiesListStore.
      GenesisIndeterminateProgressBarKt.GenesisCenteredIntermittentProgressBar_iJQMabo(null, 0L, $composer, 0, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }
}
