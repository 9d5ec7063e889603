/*
 * Casts its input to Integer and returns what EnvironmentSwitcherFragmentKt.ignoreSelectedIndex
 * gives back; the class holds no state, and the int constructor ignores its value.
 */
package life.league.core.internal.environment;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class EnvironmentSwitcherFragmentIntegerFunction implements Function1<Object, Object> {
  public EnvironmentSwitcherFragmentIntegerFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return EnvironmentSwitcherFragmentKt.ignoreSelectedIndex((Integer) p0);
  }

  public EnvironmentSwitcherFragmentIntegerFunction(int i) {}
}
