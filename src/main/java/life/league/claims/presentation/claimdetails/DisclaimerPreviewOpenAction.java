/*
 * Function0 that calls onOpen on the injected-disclaimer preview holder and returns its result;
 * the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class DisclaimerPreviewOpenAction implements Function0 {
   public DisclaimerPreviewOpenAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithInjectedDisclaimerPreview$1$1.onOpen();
   }

   public DisclaimerPreviewOpenAction(int i) {
   }
}
