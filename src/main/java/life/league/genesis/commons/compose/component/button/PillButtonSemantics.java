/*
 * A stateless one-argument Kotlin function object over a SemanticsPropertyReceiver. invoke casts
 * its argument to that type, throws ClassCastException otherwise, and returns the result of
 * PillButtonKt.setButtonRoleFirst.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class PillButtonSemantics implements Function1 {
   public PillButtonSemantics() {
   }

   // The argument is not used.
   public PillButtonSemantics(int ignored) {
   }

   @Override
   public final Object invoke(Object receiver) {
      return PillButtonKt.setButtonRoleFirst((SemanticsPropertyReceiver)receiver);
   }
}
