/*
 * Function1 that casts its argument to TotalCostPopOverType and passes it to
 * onTotalCostTypeChanged on ComposableSingletons$ClaimDetailsScreenPreviewsKt$3; other types throw
 * ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function1;

public final class SingletonsPreviewThreeCostSelector implements Function1 {
   public SingletonsPreviewThreeCostSelector() {
   }

   @Override
   public final Object invoke(Object it) {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$3.onTotalCostTypeChanged((TotalCostPopOverState.TotalCostPopOverType) it);
   }

   public SingletonsPreviewThreeCostSelector(int i) {
   }
}
