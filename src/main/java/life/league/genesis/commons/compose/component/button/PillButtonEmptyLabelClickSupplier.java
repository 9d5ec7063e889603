/*
 * A stateless zero-argument Kotlin function object. Each invoke returns the result of
 * PillButtonKt.getEmptyLabelClickAction, so any instance can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class PillButtonEmptyLabelClickSupplier implements Function0 {
   public PillButtonEmptyLabelClickSupplier() {
   }

   // The argument is not used.
   public PillButtonEmptyLabelClickSupplier(int ignored) {
   }

   @Override
   public final Object invoke() {
      return PillButtonKt.getEmptyLabelClickAction();
   }
}
