/*
 * A stateless zero-argument Kotlin function object. Each invoke calls
 * ComposableSingletons$CircleButtonKt$6.noOpDangerClick and returns its result, so any instance
 * can replace another.
 */
package life.league.genesis.commons.compose.component.button;

import kotlin.jvm.functions.Function0;

public final class CircleButtonLambda6DangerClick implements Function0 {
   public CircleButtonLambda6DangerClick() {
   }

   // The argument is not used.
   public CircleButtonLambda6DangerClick(int ignored) {
   }

   @Override
   public final Object invoke() {
      return ComposableSingletons$CircleButtonKt$6.noOpDangerClick();
   }
}
