/*
 * Adapts NavigationRouter.unwrapBaseContext to a Kotlin one-argument function so it can be passed
 * wherever a Function1 is expected.
 */
package life.league.core.navigation;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class NavigationRouterFactory implements Function1 {
   public NavigationRouterFactory() {
   }

   @Override
   public final Object invoke(Object context) {
      return NavigationRouter.unwrapBaseContext((Context)context);
   }

   /**
    * The int is ignored, so this builds the same stateless object as the no-argument constructor.
    */
   public NavigationRouterFactory(int i) {
   }
}
