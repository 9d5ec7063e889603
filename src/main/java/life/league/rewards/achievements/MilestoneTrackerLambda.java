/*
 * A composable body that shows the milestone tracker with fixed arguments. It skips itself when
 * the composer allows it, and wraps the tracker call in trace markers while tracing is active.
 */
package life.league.rewards.achievements;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.rewards.achievements.presentation.milestonetracker.MilestoneTrackerViewKt;

final class MilestoneTrackerLambda implements Function2 {
  public static final MilestoneTrackerLambda INSTANCE = new MilestoneTrackerLambda();

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer composer, int i) {
    // When the changed flags' low two bits are 2 and the composer is skipping, the tracker is not
    // composed again and the earlier result stands.
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(570539599, i, -1, "life.league.rewards.achievements.ComposableSingletons$RewardsAchievementsViewsKt.lambda-1.<anonymous> (RewardsAchievementsViews.kt:27)");
    }
    // Passes null, 0.0f and null as the tracker's first three arguments and forwards the current
    // composer. The trace end below runs only after the tracker has composed.
    MilestoneTrackerViewKt.MilestoneTracker_uFdPcIQ(null, 0.0f, null, composer, 0, 7);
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
