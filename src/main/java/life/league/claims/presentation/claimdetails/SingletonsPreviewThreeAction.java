/*
 * Function0 that calls onDismissed on ComposableSingletons$ClaimDetailsScreenPreviewsKt$3 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewThreeAction implements Function0 {
   public SingletonsPreviewThreeAction() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$3.onDismissed();
   }

   public SingletonsPreviewThreeAction(int i) {
   }
}
