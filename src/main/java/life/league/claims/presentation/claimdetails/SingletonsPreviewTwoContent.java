/*
 * Function0 that calls onNoOpAction on ComposableSingletons$ClaimDetailsScreenPreviewsKt$2 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewTwoContent implements Function0 {
   public SingletonsPreviewTwoContent() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$2.onNoOpAction();
   }

   public SingletonsPreviewTwoContent(int i) {
   }
}
