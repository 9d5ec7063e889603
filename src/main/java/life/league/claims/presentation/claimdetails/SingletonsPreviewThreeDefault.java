/*
 * Function0 that calls onActionClicked on ComposableSingletons$ClaimDetailsScreenPreviewsKt$3 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewThreeDefault implements Function0 {
   public SingletonsPreviewThreeDefault() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$3.onActionClicked();
   }

   public SingletonsPreviewThreeDefault(int i) {
   }
}
