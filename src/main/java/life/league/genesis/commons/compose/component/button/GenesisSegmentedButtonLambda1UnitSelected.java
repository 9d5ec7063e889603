/*
 * A stateless one-argument Kotlin function object. invoke casts its argument to Integer, throws
 * ClassCastException for any other type, and returns the result of
 * ComposableSingletons$GenesisSegmentedButtonKt$1.onUnitSelected.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function1;

public final class GenesisSegmentedButtonLambda1UnitSelected implements Function1 {
   public GenesisSegmentedButtonLambda1UnitSelected() {
   }

   // The argument is not used.
   public GenesisSegmentedButtonLambda1UnitSelected(int ignored) {
   }

   @Override
   public final Object invoke(Object index) {
      return ComposableSingletons$GenesisSegmentedButtonKt$1.onUnitSelected((Integer)index);
   }
}
