/*
 * Function0 that calls onDismiss on the injected-disclaimer preview holder and returns its result;
 * the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class DisclaimerPreviewDismissAction implements Function0 {
   public DisclaimerPreviewDismissAction() {
   }

   @Override
   public final Object invoke() {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithInjectedDisclaimerPreview$1$1.onDismiss();
   }

   public DisclaimerPreviewDismissAction(int i) {
   }
}
