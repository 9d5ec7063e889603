/*
 * Holds one shared composable lambda that draws the landing router's progress indicator; it is
 * created once when the class loads and handed out by getLambda_1$zendedex_release.
 */
package life.league.zendedex.experience.presentation.landing.router;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$JourneyExperienceLandingRouterFragmentKt {
  @NotNull
  public static final ComposableSingletons$JourneyExperienceLandingRouterFragmentKt INSTANCE = new ComposableSingletons$JourneyExperienceLandingRouterFragmentKt();
  /**
   * Key -457476685 matches the key in the lambda body's trace event; the getter returns whatever
   * this static field currently holds.
   */
  @NotNull
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-457476685, false, ComposableSingletons$JourneyExperienceLandingRouterFragmentKt$1.INSTANCE);

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
    return lambda_1;
  }
}
