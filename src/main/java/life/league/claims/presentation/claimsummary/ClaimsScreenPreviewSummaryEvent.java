/*
 * Kotlin one-argument function that casts its argument to ClaimsSummaryEvent and returns
 * handleSummaryEvent's result from ComposableSingletons$ClaimsScreenPreviewKt$1.
 */
package life.league.claims.presentation.claimsummary;

import kotlin.jvm.functions.Function1;

public final class ClaimsScreenPreviewSummaryEvent implements Function1 {
  public ClaimsScreenPreviewSummaryEvent() {}

  @Override
  public final Object invoke(Object it) {
    return ((Object) (ComposableSingletons$ClaimsScreenPreviewKt$1.handleSummaryEvent((ClaimsSummaryEvent) it)));
  }

  public ClaimsScreenPreviewSummaryEvent(int i) {}
}
