/*
 * Function0 that calls onRetryClicked on ComposableSingletons$ClaimDetailsScreenPreviewsKt$6 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewSixRefresh implements Function0 {
   public SingletonsPreviewSixRefresh() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$6.onRetryClicked();
   }

   public SingletonsPreviewSixRefresh(int i) {
   }
}
