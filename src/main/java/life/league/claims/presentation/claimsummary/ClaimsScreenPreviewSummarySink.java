/*
 * Kotlin one-argument function that casts its argument to ClaimsSummaryEvent and forwards it to
 * handleSummaryEvent on ComposableSingletons$ClaimsScreenPreviewKt$2.
 */
package life.league.claims.presentation.claimsummary;

import kotlin.jvm.functions.Function1;

public final class ClaimsScreenPreviewSummarySink implements Function1 {
  public ClaimsScreenPreviewSummarySink() {}

  @Override
  public final Object invoke(Object it) {
    return ((Object) (ComposableSingletons$ClaimsScreenPreviewKt$2.handleSummaryEvent((ClaimsSummaryEvent) it)));
  }

  public ClaimsScreenPreviewSummarySink(int i) {}
}
