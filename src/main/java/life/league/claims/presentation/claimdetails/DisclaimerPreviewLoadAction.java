/*
 * Function0 that calls onLoad on the injected-disclaimer preview holder and returns its result;
 * the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class DisclaimerPreviewLoadAction implements Function0 {
   public DisclaimerPreviewLoadAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithInjectedDisclaimerPreview$1$1.onLoad();
   }

   public DisclaimerPreviewLoadAction(int i) {
   }
}
