/*
 * Function1 that casts its argument to TotalCostPopOverType and passes it to the low-data
 * preview's onCostTypeSelected; other types throw ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function1;

public final class LowDataPreviewCostTypeSelector implements Function1 {
   public LowDataPreviewCostTypeSelector() {
   }

   @Override
   public final Object invoke(Object it) {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithLowDataStatePreview$1$1.onCostTypeSelected((TotalCostPopOverState.TotalCostPopOverType) it);
   }

   public LowDataPreviewCostTypeSelector(int i) {
   }
}
