/*
 * Function0 that calls onRetryClicked on ComposableSingletons$ClaimDetailsScreenPreviewsKt$3 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewThreeRefresh implements Function0 {
   public SingletonsPreviewThreeRefresh() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$3.onRetryClicked();
   }

   public SingletonsPreviewThreeRefresh(int i) {
   }
}
