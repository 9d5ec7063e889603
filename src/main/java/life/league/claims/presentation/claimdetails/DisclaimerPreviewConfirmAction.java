/*
 * Function0 that calls onConfirm on the injected-disclaimer preview holder and returns its result;
 * the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class DisclaimerPreviewConfirmAction implements Function0 {
   public DisclaimerPreviewConfirmAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithInjectedDisclaimerPreview$1$1.onConfirm();
   }

   public DisclaimerPreviewConfirmAction(int i) {
   }
}
