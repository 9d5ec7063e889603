/*
 * A stateless zero-argument Kotlin function object. Each invoke calls
 * ComposableSingletons$CircleButtonKt$6.noOpSecondaryClick and returns its result, so any instance
 * can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class CircleButtonLambda6SecondaryClick implements Function0 {
   public CircleButtonLambda6SecondaryClick() {
   }

   // The argument is not used.
   public CircleButtonLambda6SecondaryClick(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$CircleButtonKt$6.noOpSecondaryClick();
   }
}
