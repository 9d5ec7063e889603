/*
 * Wraps ComposableSingletons$GenesisTopAppBarKt$9.onPrimaryActionClick as a no-argument function
 * returning that call's result; instances hold no state, so all behave alike.
 */
package life.league.genesis.commons.compose.component.appbar;

import kotlin.jvm.functions.Function0;

public final class AppBarSlot9PrimaryActionLambda implements Function0 {
   public AppBarSlot9PrimaryActionLambda() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$GenesisTopAppBarKt$9.onPrimaryActionClick();
   }

   public AppBarSlot9PrimaryActionLambda(int ignored) {
   }
}
