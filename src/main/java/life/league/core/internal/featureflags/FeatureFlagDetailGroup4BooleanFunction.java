/*
 * Kotlin one-argument function that casts its input to Boolean and forwards it to
 * ComposableSingletons$FeatureFlagDetailFragmentKt$4.onToggleChange, returning that result
 * unchanged.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup4BooleanFunction implements Function1<Object, Object> {
  public FeatureFlagDetailGroup4BooleanFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$4.onToggleChange((Boolean) p0);
  }

  public FeatureFlagDetailGroup4BooleanFunction(int i) {}
}
