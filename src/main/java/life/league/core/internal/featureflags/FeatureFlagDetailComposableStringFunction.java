/*
 * Casts its one argument to String and returns what
 * ComposableSingletons$FeatureFlagDetailFragmentKt$1.onStringValueChange gives back; other
 * argument types throw ClassCastException.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailComposableStringFunction implements Function1<Object, Object> {
  public FeatureFlagDetailComposableStringFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$1.onStringValueChange((String) p0);
  }

  public FeatureFlagDetailComposableStringFunction(int i) {}
}
