/*
 * A composable body that receives a NavController, never reads it and emits no UI. It only
 * brackets its run with trace markers while tracing is on.
 */
package life.league.rewards.achievements;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class NavControllerLambda implements Function3 {
  public static final NavControllerLambda INSTANCE = new NavControllerLambda();

  @Composable
  public final void invoke(NavController it, Composer composer, int i) {
    // Unlike the two Function2 bodies, this one has no skip check, so every call reaches the trace
    // code.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1958624845, i, -1, "life.league.rewards.achievements.ComposableSingletons$RewardsAchievementsViewsKt.lambda-3.<anonymous> (RewardsAchievementsViews.kt:45)");
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  @Override
  public Object invoke(Object controller, Object composer, Object changed) {
    invoke((NavController) controller, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
