/*
 * Function1 that casts its argument to TotalCostPopOverType and passes it to
 * onTotalCostTypeChanged on ComposableSingletons$ClaimDetailsScreenPreviewsKt$6; other types throw
 * ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function1;

public final class SingletonsPreviewSixCostSelector implements Function1 {
   public SingletonsPreviewSixCostSelector() {
   }

   @Override
   public final Object invoke(Object it) {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$6.onTotalCostTypeChanged((TotalCostPopOverState.TotalCostPopOverType) it);
   }

   public SingletonsPreviewSixCostSelector(int i) {
   }
}
