/*
 * Keeps three composable lambdas for the achievements views, each wrapping a singleton lambda
 * object under a fixed group key, so every caller reuses the same instance. Callers reach them
 * through INSTANCE and the getters.
 */
package life.league.rewards.achievements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RewardsAchievementsViewsKt {
  @NotNull
  public static final ComposableSingletons$RewardsAchievementsViewsKt INSTANCE = new ComposableSingletons$RewardsAchievementsViewsKt();
  @NotNull
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(570539599, false, MilestoneTrackerLambda.INSTANCE);
  @NotNull
  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1745684184, false, EmptyLambda.INSTANCE);
  @NotNull
  public static Function3<NavController, Composer, Integer, Unit> lambda_3 = (Function3<NavController, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1958624845, false, NavControllerLambda.INSTANCE);

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda_1$achievements_release() {
    return lambda_1;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda_2$achievements_release() {
    return lambda_2;
  }

  @NotNull
  public final Function3<NavController, Composer, Integer, Unit> getLambda_3$achievements_release() {
    return lambda_3;
  }
}
