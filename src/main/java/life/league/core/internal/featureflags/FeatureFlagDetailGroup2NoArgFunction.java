/*
 * Kotlin no-argument function whose invoke simply returns
 * ComposableSingletons$FeatureFlagDetailFragmentKt$2.onDismissClick's result; the int constructor
 * ignores its value.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup2NoArgFunction implements Function0<Object> {
  public FeatureFlagDetailGroup2NoArgFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$2.onDismissClick();
  }

  public FeatureFlagDetailGroup2NoArgFunction(int i) {}
}
