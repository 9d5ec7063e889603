/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$FeatureFlagsFragmentKt$2.onRetryClick's result; the int constructor ignores
 * its value.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class FeatureFlagsGroup2ZeroArgFunction implements Function0<Object> {
  public FeatureFlagsGroup2ZeroArgFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$FeatureFlagsFragmentKt$2.onRetryClick();
  }

  public FeatureFlagsGroup2ZeroArgFunction(int i) {}
}
