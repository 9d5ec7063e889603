/*
 * A stateless zero-argument Kotlin function object. Each invoke returns the result of
 * ComposableSingletons$LinkButtonKt$1.onLinkClick.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class LinkButtonLambda1 implements Function0 {
   public LinkButtonLambda1() {
   }

   // The argument is not used.
   public LinkButtonLambda1(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$LinkButtonKt$1.onLinkClick();
   }
}
