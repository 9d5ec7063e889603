/*
 * A stateless one-argument Kotlin function object over a SemanticsPropertyReceiver. invoke casts
 * its argument to that type, throws ClassCastException otherwise, and returns the result of
 * PillButtonKt.setButtonRoleSecond.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class PillButtonSemanticsTwo implements Function1 {
   public PillButtonSemanticsTwo() {
   }

   // The argument is not used.
   public PillButtonSemanticsTwo(int ignored) {
   }

   @Override
   public final Object invoke(Object receiver) {
      return PillButtonKt.setButtonRoleSecond((SemanticsPropertyReceiver)receiver);
   }
}
