/*
 * Wraps ComposableSingletons$GenesisTopAppBarKt$18.onNavigationClick as a no-argument function
 * returning that call's result; instances hold no state, so all behave alike.
 */
package life.league.genesis.commons.compose.component.appbar;

import kotlin.jvm.functions.Function0;

public final class AppBarSlot18NavigationLambda implements Function0 {
   public AppBarSlot18NavigationLambda() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$GenesisTopAppBarKt$18.onNavigationClick();
   }

   public AppBarSlot18NavigationLambda(int ignored) {
   }
}
