/*
 * Function0 that calls onActionClicked on ComposableSingletons$ClaimDetailsScreenPreviewsKt$6 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewSixLoad implements Function0 {
   public SingletonsPreviewSixLoad() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$6.onActionClicked();
   }

   public SingletonsPreviewSixLoad(int i) {
   }
}
