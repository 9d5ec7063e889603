/*
 * Kotlin no-argument function whose invoke returns
 * ComposableSingletons$FeatureFlagDetailFragmentKt$1.onDismissClick's result; the class keeps no
 * state, and the int constructor ignores its value.
 */
package life.league.core.internal.featureflags;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class FeatureFlagDetailComposableNoArgFunction implements Function0<Object> {
  public FeatureFlagDetailComposableNoArgFunction() {}

  @Override
  public final Object invoke() {
    return ComposableSingletons$FeatureFlagDetailFragmentKt$1.onDismissClick();
  }

  public FeatureFlagDetailComposableNoArgFunction(int i) {}
}
