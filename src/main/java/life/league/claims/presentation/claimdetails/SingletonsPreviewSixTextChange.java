/*
 * Function1 that casts its argument to String and passes it to onTextConfirmed on
 * ComposableSingletons$ClaimDetailsScreenPreviewsKt$6; non-String input throws ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function1;

public final class SingletonsPreviewSixTextChange implements Function1 {
   public SingletonsPreviewSixTextChange() {
   }

   @Override
   public final Object invoke(Object it) {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$6.onTextConfirmed((String) it);
   }

   public SingletonsPreviewSixTextChange(int i) {
   }
}
