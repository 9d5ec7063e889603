/*
 * Kotlin one-argument function that casts its input to Boolean and forwards it to
 * ComposableSingletons$FeatureFlagDetailFragmentKt$1.onToggleChange, returning that result.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailComposableBooleanFunction implements Function1<Object, Object> {
  public FeatureFlagDetailComposableBooleanFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$1.onToggleChange((Boolean) p0);
  }

  public FeatureFlagDetailComposableBooleanFunction(int i) {}
}
