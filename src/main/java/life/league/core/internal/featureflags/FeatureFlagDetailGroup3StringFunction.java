/*
 * Casts its one argument to String and returns
 * ComposableSingletons$FeatureFlagDetailFragmentKt$3.onStringValueChange's result; passing another
 * type throws ClassCastException.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup3StringFunction implements Function1<Object, Object> {
  public FeatureFlagDetailGroup3StringFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$3.onStringValueChange((String) p0);
  }

  public FeatureFlagDetailGroup3StringFunction(int i) {}
}
