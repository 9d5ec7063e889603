/*
 * Function0 that calls onCancel on the injected-disclaimer preview holder and returns its result;
 * the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class DisclaimerPreviewCancelAction implements Function0 {
   public DisclaimerPreviewCancelAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithInjectedDisclaimerPreview$1$1.onCancel();
   }

   public DisclaimerPreviewCancelAction(int i) {
   }
}
