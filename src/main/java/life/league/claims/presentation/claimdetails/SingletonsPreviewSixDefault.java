/*
 * Function0 that calls onDismissed on ComposableSingletons$ClaimDetailsScreenPreviewsKt$6 and
 * returns its result; the int constructor ignores its argument.
 */
package life.league.claims.presentation.claimdetails;

import kotlin.jvm.functions.Function0;

public final class SingletonsPreviewSixDefault implements Function0 {
   public SingletonsPreviewSixDefault() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$ClaimDetailsScreenPreviewsKt$6.onDismissed();
   }

   public SingletonsPreviewSixDefault(int i) {
   }
}
