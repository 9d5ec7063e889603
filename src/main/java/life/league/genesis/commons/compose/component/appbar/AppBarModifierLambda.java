/*
 * Adapts GenesisTopAppBarKt$AppBar$1.transform to a one-argument function: invoke casts its
 * argument to Modifier and returns transform's result, and the instance holds no state.
 */
package life.league.genesis.commons.compose.component.appbar;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class AppBarModifierLambda implements Function1 {
   public AppBarModifierLambda() {
   }

   @Override
   public final Object invoke(Object modifier) {
      return GenesisTopAppBarKt$AppBar$1.transform((Modifier)modifier);
   }

   public AppBarModifierLambda(int ignored) {
   }
}
