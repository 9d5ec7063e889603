/*
 * Casts its one argument to String and returns what
 * ComposableSingletons$FeatureFlagDetailFragmentKt$4.onStringValueChange gives back; other types
 * throw ClassCastException.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup4StringFunction implements Function1<Object, Object> {
  public FeatureFlagDetailGroup4StringFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$4.onStringValueChange((String) p0);
  }

  public FeatureFlagDetailGroup4StringFunction(int i) {}
}
