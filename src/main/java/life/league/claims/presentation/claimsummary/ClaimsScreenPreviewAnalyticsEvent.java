/*
 * Kotlin one-argument function that casts its argument to AnalyticsEvent and returns
 * handleAnalyticsEvent's result from ComposableSingletons$ClaimsScreenPreviewKt$1.
 */
package life.league.claims.presentation.claimsummary;

import kotlin.jvm.functions.Function1;

public final class ClaimsScreenPreviewAnalyticsEvent implements Function1 {
  public ClaimsScreenPreviewAnalyticsEvent() {}

  @Override
  public final Object invoke(Object it) {
    return ((Object) (ComposableSingletons$ClaimsScreenPreviewKt$1.handleAnalyticsEvent((AnalyticsEvent) it)));
  }

  public ClaimsScreenPreviewAnalyticsEvent(int i) {}
}
