/*
 * Kotlin one-argument function that casts its argument to AnalyticsEvent and forwards it to
 * handleAnalyticsEvent on ComposableSingletons$ClaimsScreenPreviewKt$2.
 */
package life.league.claims.presentation.claimsummary;

import kotlin.jvm.functions.Function1;

public final class ClaimsScreenPreviewEventHandler implements Function1 {
  public ClaimsScreenPreviewEventHandler() {}

  @Override
  public final Object invoke(Object it) {
    return ((Object) (ComposableSingletons$ClaimsScreenPreviewKt$2.handleAnalyticsEvent((AnalyticsEvent) it)));
  }

  public ClaimsScreenPreviewEventHandler(int i) {}
}
