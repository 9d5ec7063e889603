/*
 * A stateless zero-argument Kotlin function object. Each invoke calls
 * ComposableSingletons$CircleButtonKt$6.noOpPrimaryClick and returns its result, so any instance
 * can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class CircleButtonLambda6PrimaryClick implements Function0 {
   public CircleButtonLambda6PrimaryClick() {
   }

   // The argument is not used.
   public CircleButtonLambda6PrimaryClick(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$CircleButtonKt$6.noOpPrimaryClick();
   }
}
