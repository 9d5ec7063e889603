/*
 * Wraps ComposableSingletons$GenesisTopAppBarKt$9.onSecondaryActionClick as a no-argument function
 * returning that call's result; instances hold no state, so all behave alike.
 */
package life.league.genesis.commons.compose.component.appbar;

import kotlin.jvm.functions.Function0;

public final class AppBarSlot9SecondaryActionLambda implements Function0 {
   public AppBarSlot9SecondaryActionLambda() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$GenesisTopAppBarKt$9.onSecondaryActionClick();
   }

   public AppBarSlot9SecondaryActionLambda(int ignored) {
   }
}
