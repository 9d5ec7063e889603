/*
 * A stateless zero-argument Kotlin function object. Each invoke returns the result of
 * PillButtonKt.getEmptyDefaultClickAction, so any instance can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class PillButtonDefaultsProvider implements Function0 {
   public PillButtonDefaultsProvider() {
   }

   // The argument is not used.
   public PillButtonDefaultsProvider(int ignored) {
   }

   @Override
   public final Object invoke() {
      return PillButtonKt.getEmptyDefaultClickAction();
   }
}
