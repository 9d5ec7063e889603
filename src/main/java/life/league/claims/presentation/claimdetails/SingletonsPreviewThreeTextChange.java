/*
 * Function1 that casts its argument to String and passes it to onTextConfirmed on
 * ComposableSingletons$ClaimDetailsScreenPreviewsKt$3; non-String input throws ClassCastException.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function1;

public final class SingletonsPreviewThreeTextChange implements Function1 {
   public SingletonsPreviewThreeTextChange() {
   }

   @Override
   public final Object invoke(Object it) {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$3.onTextConfirmed((String) it);
   }

   public SingletonsPreviewThreeTextChange(int i) {
   }
}
