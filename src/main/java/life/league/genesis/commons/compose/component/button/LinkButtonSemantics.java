/*
 * A stateless one-argument Kotlin function object over a SemanticsPropertyReceiver. invoke casts
 * its argument to that type, throws ClassCastException otherwise, and returns the result of
 * LinkButtonKt.applyButtonRole.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class LinkButtonSemantics implements Function1 {
   public LinkButtonSemantics() {
   }

   // The argument is not used.
   public LinkButtonSemantics(int ignored) {
   }

   @Override
   public final Object invoke(Object receiver) {
      return LinkButtonKt.applyButtonRole((SemanticsPropertyReceiver)receiver);
   }
}
