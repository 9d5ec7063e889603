/*
 * Function0 that calls onDefaultAction on the low-data preview holder and returns its result; the
 * int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class LowDataPreviewDefaultAction implements Function0 {
   public LowDataPreviewDefaultAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithLowDataStatePreview$1$1.onDefaultAction();
   }

   public LowDataPreviewDefaultAction(int i) {
   }
}
