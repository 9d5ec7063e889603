/*
 * Kotlin no-argument function that returns
 * ComposableSingletons$FeatureFlagsFragmentKt$1.onRetryClick's result and holds no state of its
 * own.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class FeatureFlagsNoArgFunction implements Function0<Object> {
  public FeatureFlagsNoArgFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$FeatureFlagsFragmentKt$1.onRetryClick();
  }

  public FeatureFlagsNoArgFunction(int i) {}
}
