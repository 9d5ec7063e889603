/*
 * A composable body that emits no UI. It returns early when skipping is allowed, and otherwise
 * only opens and closes a trace section while tracing is on.
 */
package life.league.rewards.achievements;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmptyLambda implements Function2 {
  public static final EmptyLambda INSTANCE = new EmptyLambda();

  @Composable
  public final void invoke(Composer composer, int i) {
    // If the low two bits of the changed flags equal 2 and the composer permits skipping, the
    // earlier output is kept and nothing below runs.
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1745684184, i, -1, "life.league.rewards.achievements.ComposableSingletons$RewardsAchievementsViewsKt.lambda-2.<anonymous> (RewardsAchievementsViews.kt:29)");
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
