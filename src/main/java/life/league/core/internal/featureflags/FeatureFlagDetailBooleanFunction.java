/*
 * Casts its one argument to Boolean and returns
 * FeatureFlagDetailFragmentKt.onBooleanOverrideChanged's result; a non-Boolean argument throws
 * ClassCastException.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailBooleanFunction implements Function1<Object, Object> {
  public FeatureFlagDetailBooleanFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return FeatureFlagDetailFragmentKt.onBooleanOverrideChanged((Boolean) p0);
  }

  public FeatureFlagDetailBooleanFunction(int i) {}
}
