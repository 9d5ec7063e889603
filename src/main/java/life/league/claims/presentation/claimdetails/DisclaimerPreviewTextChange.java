/*
 * Function1 that casts its argument to String and passes it to the injected-disclaimer preview's
 * onTextChanged; non-String input throws ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function1;

public final class DisclaimerPreviewTextChange implements Function1 {
   public DisclaimerPreviewTextChange() {
   }

   @Override
   public final Object invoke(Object it) {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithInjectedDisclaimerPreview$1$1.onTextChanged((String) it);
   }

   public DisclaimerPreviewTextChange(int i) {
   }
}
