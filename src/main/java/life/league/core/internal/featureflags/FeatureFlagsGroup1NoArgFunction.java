/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$FeatureFlagsFragmentKt$1.onDismissClick's result; both constructors leave
 * the object empty.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class FeatureFlagsGroup1NoArgFunction implements Function0<Object> {
  public FeatureFlagsGroup1NoArgFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$FeatureFlagsFragmentKt$1.onDismissClick();
  }

  public FeatureFlagsGroup1NoArgFunction(int i) {}
}
