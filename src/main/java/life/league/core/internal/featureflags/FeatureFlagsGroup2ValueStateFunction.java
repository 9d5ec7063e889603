/*
 * Casts its one argument to FeatureFlagWithValueState and returns
 * ComposableSingletons$FeatureFlagsFragmentKt$2.onFlagClick's result; any other type throws
 * ClassCastException.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagsGroup2ValueStateFunction implements Function1<Object, Object> {
  public FeatureFlagsGroup2ValueStateFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagsFragmentKt$2.onFlagClick((FeatureFlagWithValueState) p0);
  }

  public FeatureFlagsGroup2ValueStateFunction(int i) {}
}
