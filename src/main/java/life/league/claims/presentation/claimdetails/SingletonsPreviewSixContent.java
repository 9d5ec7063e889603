/*
 * Function0 that calls onNoOpAction on ComposableSingletons$ClaimDetailsScreenPreviewsKt$6 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewSixContent implements Function0 {
   public SingletonsPreviewSixContent() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$6.onNoOpAction();
   }

   public SingletonsPreviewSixContent(int i) {
   }
}
