/*
 * Casts its one argument to String and forwards it to
 * ComposableSingletons$FeatureFlagDetailFragmentKt$2.onStringValueChange; a non-String argument
 * throws ClassCastException.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup2StringFunction implements Function1<Object, Object> {
  public FeatureFlagDetailGroup2StringFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$2.onStringValueChange((String) p0);
  }

  public FeatureFlagDetailGroup2StringFunction(int i) {}
}
