/*
 * Kotlin one-argument function that casts its input to FeatureFlagWithValueState and forwards it
 * to ComposableSingletons$FeatureFlagsFragmentKt$1.onFlagClick, returning that result.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagsValueStateFunction implements Function1<Object, Object> {
  public FeatureFlagsValueStateFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagsFragmentKt$1.onFlagClick((FeatureFlagWithValueState) p0);
  }

  public FeatureFlagsValueStateFunction(int i) {}
}
