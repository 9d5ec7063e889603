/*
 * Function0 that calls onHide on the low-data preview holder and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class LowDataPreviewHideAction implements Function0 {
   public LowDataPreviewHideAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithLowDataStatePreview$1$1.onHide();
   }

   public LowDataPreviewHideAction(int i) {
   }
}
