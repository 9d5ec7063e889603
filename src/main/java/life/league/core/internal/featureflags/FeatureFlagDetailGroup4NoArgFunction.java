/*
 * Kotlin no-argument function; invoke returns
 * ComposableSingletons$FeatureFlagDetailFragmentKt$4.onDismissClick's result, and the int
 * constructor ignores its value.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailGroup4NoArgFunction implements Function0<Object> {
  public FeatureFlagDetailGroup4NoArgFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$4.onDismissClick();
  }

  public FeatureFlagDetailGroup4NoArgFunction(int i) {}
}
