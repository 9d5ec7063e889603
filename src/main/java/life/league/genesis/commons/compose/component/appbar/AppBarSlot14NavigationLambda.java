/*
 * Wraps ComposableSingletons$GenesisTopAppBarKt$14.onNavigationClick as a no-argument function
 * returning that call's result; instances hold no state, so all behave alike.
 */
package life.league.genesis.commons.compose.component.appbar;

import kotlin.jvm.functions.Function0;

public final class AppBarSlot14NavigationLambda implements Function0 {
   public AppBarSlot14NavigationLambda() {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$GenesisTopAppBarKt$14.onNavigationClick();
   }

   public AppBarSlot14NavigationLambda(int ignored) {
   }
}
