/*
 * Function0 that calls onShow on the low-data preview holder and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class LowDataPreviewShowAction implements Function0 {
   public LowDataPreviewShowAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithLowDataStatePreview$1$1.onShow();
   }

   public LowDataPreviewShowAction(int i) {
   }
}
