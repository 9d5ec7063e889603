/*
 * Function0 that calls onCloseClicked on ComposableSingletons$ClaimDetailsScreenPreviewsKt$6 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewSixAction implements Function0 {
   public SingletonsPreviewSixAction() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$6.onCloseClicked();
   }

   public SingletonsPreviewSixAction(int i) {
   }
}
