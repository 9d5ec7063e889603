/*
 * Function0 that calls onNoOpAction on ComposableSingletons$ClaimDetailsScreenPreviewsKt$1 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewOneContent implements Function0 {
   public SingletonsPreviewOneContent() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$1.onNoOpAction();
   }

   public SingletonsPreviewOneContent(int i) {
   }
}
