/*
 * A stateless zero-argument Kotlin function object. Each invoke returns the result of
 * PillButtonKt.getEmptyClickAction, so any instance can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class PillButtonEmptyClickSupplier implements Function0 {
   public PillButtonEmptyClickSupplier() {
   }

   // The argument is not used.
   public PillButtonEmptyClickSupplier(int ignored) {
   }

   @Override
   public final Object invoke() {
      return PillButtonKt.getEmptyClickAction();
   }
}
