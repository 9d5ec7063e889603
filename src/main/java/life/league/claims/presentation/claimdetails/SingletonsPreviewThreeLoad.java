/*
 * Function0 that calls onCloseClicked on ComposableSingletons$ClaimDetailsScreenPreviewsKt$3 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewThreeLoad implements Function0 {
   public SingletonsPreviewThreeLoad() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$3.onCloseClicked();
   }

   public SingletonsPreviewThreeLoad(int i) {
   }
}
