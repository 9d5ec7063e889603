/*
 * Kotlin one-argument function that casts its input to String and returns
 * FeatureFlagDetailFragmentKt.onFieldOverrideChanged's result, holding no state.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailStringFunction implements Function1<Object, Object> {
  public FeatureFlagDetailStringFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return FeatureFlagDetailFragmentKt.onFieldOverrideChanged((String) p0);
  }

  public FeatureFlagDetailStringFunction(int i) {}
}
