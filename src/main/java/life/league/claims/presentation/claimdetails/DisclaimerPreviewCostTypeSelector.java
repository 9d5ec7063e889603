/*
 * Function1 that casts its argument to TotalCostPopOverType and passes it to the
 * injected-disclaimer preview's onCostTypeSelected; any other type throws ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function1;

public final class DisclaimerPreviewCostTypeSelector implements Function1 {
   public DisclaimerPreviewCostTypeSelector() {
   }

   @Override
   public final Object invoke(Object it) {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithInjectedDisclaimerPreview$1$1.onCostTypeSelected((TotalCostPopOverState.TotalCostPopOverType) it);
   }

   public DisclaimerPreviewCostTypeSelector(int i) {
   }
}
