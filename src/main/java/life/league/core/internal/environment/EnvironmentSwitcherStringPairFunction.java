/*
 * Adapts ComposableSingletons$EnvironmentSwitcherFragmentKt$1.ignoreUnusedStrings to Kotlin's
 * two-argument function type; invoke casts both arguments to String and passes them in order.
 */
package life.league.core.internal.environment;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class EnvironmentSwitcherStringPairFunction implements Function2<Object, Object, Object> {
  public EnvironmentSwitcherStringPairFunction() {}

  @Override
  public final Object invoke(Object p0, Object p1) {
    return ComposableSingletons$EnvironmentSwitcherFragmentKt$1.ignoreUnusedStrings((String) p0, (String) p1);
  }

  public EnvironmentSwitcherStringPairFunction(int i) {}
}
