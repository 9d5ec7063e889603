/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$FeatureFlagDetailFragmentKt$3.onDismissClick's result; both constructors
 * leave the object empty.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup3NoArgFunction implements Function0<Object> {
  public FeatureFlagDetailGroup3NoArgFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$3.onDismissClick();
  }

  public FeatureFlagDetailGroup3NoArgFunction(int i) {}
}
