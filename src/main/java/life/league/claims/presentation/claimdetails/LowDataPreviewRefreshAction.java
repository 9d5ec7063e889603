/*
 * Function0 that calls onRefresh on the low-data preview holder and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class LowDataPreviewRefreshAction implements Function0 {
   public LowDataPreviewRefreshAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithLowDataStatePreview$1$1.onRefresh();
   }

   public LowDataPreviewRefreshAction(int i) {
   }
}
