/*
 * Adapts ComposableSingletons$EnvironmentSwitcherFragmentKt$1.ignoreIndex to Kotlin's one-argument
 * function type: invoke casts its argument to Integer and returns that call's result unchanged.
 */
package life.league.core.internal.environment;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class EnvironmentSwitcherComposableIntegerFunction implements Function1<Object, Object> {
  public EnvironmentSwitcherComposableIntegerFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return ComposableSingletons$EnvironmentSwitcherFragmentKt$1.ignoreIndex((Integer) p0);
  }

  public EnvironmentSwitcherComposableIntegerFunction(int i) {}
}
