/*
 * Function0 that calls onRetry on the low-data preview holder and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class LowDataPreviewRetryAction implements Function0 {
   public LowDataPreviewRetryAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithLowDataStatePreview$1$1.onRetry();
   }

   public LowDataPreviewRetryAction(int i) {
   }
}
