/*
 * A stateless one-argument Kotlin function object. invoke casts its argument to Integer, throws
 * ClassCastException for any other type, and returns the result of
 * ComposableSingletons$GenesisSegmentedButtonKt$1.onLetterSelected.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function1;

public final class GenesisSegmentedButtonLambda1LetterSelected implements Function1 {
   public GenesisSegmentedButtonLambda1LetterSelected() {
   }

   // The argument is not used.
   public GenesisSegmentedButtonLambda1LetterSelected(int ignored) {
   }

   @Override
   public final Object invoke(Object index) {
      return ComposableSingletons$GenesisSegmentedButtonKt$1.onLetterSelected((Integer)index);
   }
}
