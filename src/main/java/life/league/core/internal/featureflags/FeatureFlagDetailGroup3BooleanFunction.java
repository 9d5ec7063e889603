/*
 * Kotlin one-argument function that casts its input to Boolean and returns
 * ComposableSingletons$FeatureFlagDetailFragmentKt$3.onToggleChange's result, keeping no state
 * between calls.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup3BooleanFunction implements Function1<Object, Object> {
  public FeatureFlagDetailGroup3BooleanFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$3.onToggleChange((Boolean) p0);
  }

  public FeatureFlagDetailGroup3BooleanFunction(int i) {}
}
