/*
 * Kotlin one-argument function that casts its input to String and forwards it to
 * EnvironmentSwitcherFragmentKt.ignoreEditedText, returning that result as is.
 */
package life.league.core.internal.environment;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class EnvironmentSwitcherFragmentStringFunction implements Function1<Object, Object> {
  public EnvironmentSwitcherFragmentStringFunction() {}

  @Override
  public final Object invoke(Object p0) {
    return EnvironmentSwitcherFragmentKt.ignoreEditedText((String) p0);
  }

  public EnvironmentSwitcherFragmentStringFunction(int i) {}
}
