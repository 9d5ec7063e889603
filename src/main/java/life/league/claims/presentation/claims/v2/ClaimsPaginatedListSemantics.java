/*
 * Kotlin one-argument function used as a semantics block: it casts its receiver to
 * SemanticsPropertyReceiver and returns the result of applyTestTagsAsResourceId.
 */
package life.league.claims.presentation.claims.v2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ClaimsPaginatedListSemantics implements Function1 {
  public ClaimsPaginatedListSemantics() {}

  @Override
  public final Object invoke(Object $this$semantics) {
    return ((Object) (ClaimsPaginatedListV2Kt$ClaimsPaginatedListV2$2.applyTestTagsAsResourceId((SemanticsPropertyReceiver) $this$semantics)));
  }

  public ClaimsPaginatedListSemantics(int i) {}
}
