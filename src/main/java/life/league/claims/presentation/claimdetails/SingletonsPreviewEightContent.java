/*
 * Function0 that calls onNoOpAction on ComposableSingletons$ClaimDetailsScreenPreviewsKt$8 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewEightContent implements Function0 {
   public SingletonsPreviewEightContent() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$8.onNoOpAction();
   }

   public SingletonsPreviewEightContent(int i) {
   }
}
