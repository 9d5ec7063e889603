/*
 * Kotlin no-argument function that returns
 * ComposableSingletons$FeatureFlagsFragmentKt$2.onDismissClick's result; the class keeps no state,
 * and the int constructor ignores its value.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class FeatureFlagsGroup2SecondZeroArgFunction implements Function0<Object> {
  public FeatureFlagsGroup2SecondZeroArgFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$FeatureFlagsFragmentKt$2.onDismissClick();
  }

  public FeatureFlagsGroup2SecondZeroArgFunction(int i) {}
}
