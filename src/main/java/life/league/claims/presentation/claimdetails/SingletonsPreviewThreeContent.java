/*
 * Function0 that calls onNoOpAction on ComposableSingletons$ClaimDetailsScreenPreviewsKt$3 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewThreeContent implements Function0 {
   public SingletonsPreviewThreeContent() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$3.onNoOpAction();
   }

   public SingletonsPreviewThreeContent(int i) {
   }
}
