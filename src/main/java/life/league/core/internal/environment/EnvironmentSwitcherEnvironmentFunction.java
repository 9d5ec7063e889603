/*
 * Exposes ComposableSingletons$EnvironmentSwitcherFragmentKt$1.ignoreEnvironment as a Kotlin
 * one-argument function; invoke casts its argument to Environment, so any other type throws
 * ClassCastException.
 */
package life.league.core.internal.environment;

import kotlin.jvm.functions.Function1;

import life.league.core.model.Environment;

@SuppressWarnings("unchecked")
public final class EnvironmentSwitcherEnvironmentFunction implements Function1<Object, Object> {
  public EnvironmentSwitcherEnvironmentFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$EnvironmentSwitcherFragmentKt$1.ignoreEnvironment((Environment) p0);
  }

  public EnvironmentSwitcherEnvironmentFunction(int i) {}
}
