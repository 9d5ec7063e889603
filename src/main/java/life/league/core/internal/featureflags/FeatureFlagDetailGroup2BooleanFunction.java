/*
 * Kotlin one-argument function that casts its input to Boolean and returns
 * ComposableSingletons$FeatureFlagDetailFragmentKt$2.onToggleChange's result, holding no state of
 * its own.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup2BooleanFunction implements Function1<Object, Object> {
  public FeatureFlagDetailGroup2BooleanFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$2.onToggleChange((Boolean) p0);
  }

  public FeatureFlagDetailGroup2BooleanFunction(int i) {}
}
