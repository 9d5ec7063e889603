/*
 * Kotlin one-argument semantics block that casts its receiver to SemanticsPropertyReceiver and
 * returns what applyTestTagSemantics on ClaimsScreenKt$ClaimsSummaryListView$1$1$1$5 returns.
 */
package life.league.claims.presentation.claimsummary;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ClaimsSummaryListSemantics implements Function1 {
  public ClaimsSummaryListSemantics() {}

  @Override
  public final Object invoke(Object $this$semantics) {
    return ClaimsScreenKt$ClaimsSummaryListView$1$1$1$5.applyTestTagSemantics((SemanticsPropertyReceiver) $this$semantics);
  }

  public ClaimsSummaryListSemantics(int i) {}
}
