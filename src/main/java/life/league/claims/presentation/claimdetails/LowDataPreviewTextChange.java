/*
 * Function1 that casts its argument to String and passes it to the low-data preview's
 * onTextChanged; non-String input throws ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function1;

public final class LowDataPreviewTextChange implements Function1 {
   public LowDataPreviewTextChange() {
   }

   @Override
   public final Object invoke(Object it) {
      return ClaimDetailsScreenPreviewsKt$ClaimDetailScreenWithLowDataStatePreview$1$1.onTextChanged((String) it);
   }

   public LowDataPreviewTextChange(int i) {
   }
}
