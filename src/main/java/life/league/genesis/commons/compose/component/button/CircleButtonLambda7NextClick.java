/*
 * A stateless zero-argument Kotlin function object. Each invoke calls
 * ComposableSingletons$CircleButtonKt$7.onNextClick and returns its result, so any instance can
 * replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class CircleButtonLambda7NextClick implements Function0 {
   public CircleButtonLambda7NextClick() {
   }

   // The argument is not used.
   public CircleButtonLambda7NextClick(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$CircleButtonKt$7.onNextClick();
   }
}
