/*
 * Wraps ComposableSingletons$GenesisTopAppBarKt$18.onActionClick as a no-argument function
 * returning that call's result; instances hold no state, so all behave alike.
 */
package life.league.genesis.commons.compose.component.appbar;

import kotlin.jvm.functions.Function0;

public final class AppBarSlot18ActionLambda implements Function0 {
   public AppBarSlot18ActionLambda() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$GenesisTopAppBarKt$18.onActionClick();
   }

   public AppBarSlot18ActionLambda(int ignored) {
   }
}
