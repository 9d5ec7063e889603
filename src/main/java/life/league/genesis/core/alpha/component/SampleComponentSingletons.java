/*
 * Holds one shared composable lambda wrapping SampleComponentLambda.INSTANCE, created when the
 * class loads and returned by the getter, so callers reuse one instance.
 */
package life.league.genesis.core.alpha.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class SampleComponentSingletons {
  @NotNull
  public static final SampleComponentSingletons INSTANCE = new SampleComponentSingletons();

  /**
   * The key passed here is the same number SampleComponentLambda uses for its trace event.
   */
  @NotNull
  public static Function2<Composer, Integer, Unit> sampleComponentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
  722620076,
  false,
  SampleComponentLambda.INSTANCE
);

  @NotNull
  public final Function2<Composer, Integer, Unit> getSampleComponentLambda() {
    return sampleComponentLambda;
  }
}
